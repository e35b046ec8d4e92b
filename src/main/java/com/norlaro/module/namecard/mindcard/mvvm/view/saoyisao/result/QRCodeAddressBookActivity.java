/*
 * Displays the contact details from a scanned address-book QR result as plain text. start() copies
 * a caller's bundle into the launch intent, and loadScanResult reads the serializable under
 * "SCAN_RESULT" and writes one labelled line each for name, phone and email into addressBookText.
 */
package com.norlaro.module.namecard.mindcard.mvvm.view.saoyisao.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.databinding.ActivityQrcodeAddressBookBinding;
import com.norlaro.module.namecard.mindcard.mvvm.base.BaseBindingActivity;
import com.mylhyl.zxing.scanner.result.AddressBookResult;

public class QRCodeAddressBookActivity extends BaseBindingActivity<ActivityQrcodeAddressBookBinding> {

    @Override
    protected void initTitle() {

    }

    @Override
    protected void loadScanResult() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, or without a result object, there is nothing to show, so the screen
        // closes instead of rendering empty text.
        if (bundle == null) {
            finish();
            return;
        }
        AddressBookResult addressBookResult = (AddressBookResult) bundle.getSerializable("SCAN_RESULT");
        if (addressBookResult == null) {
            finish();
            return;
        }
        // Only element 0 of each array is used; any further names, numbers or emails are dropped.
        String[] names = addressBookResult.getNames();
        String[] phones = addressBookResult.getPhoneNumbers();
        String[] emails = addressBookResult.getEmails();
        StringBuffer sb = new StringBuffer();
        if (null != names && names.length > 0) {
            sb.append("姓名：");
            sb.append(names[0]);
            sb.append("\n");
        }
        if (null != phones && phones.length > 0) {
            sb.append("电话：");
            sb.append(phones[0]);
            sb.append("\n");
        }
        // The email line has no trailing newline, so names {"A"}, phones null and emails {"a@b"}
        // give the name line, one newline, then the email line, with no phone line.
        if (null != emails && emails.length > 0) {
            sb.append("邮箱：");
            sb.append(emails[0]);
        }
        binding.addressBookText.setText(sb);
    }


    @Override
    protected void initObserver() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode_address_book;
    }

    @Override
    protected void initListener() {

    }

    public static void start(Activity context, Bundle bundle) {
        Intent intent = new Intent(context, QRCodeAddressBookActivity.class).putExtras(bundle);
        context.startActivity(intent);
    }
}
