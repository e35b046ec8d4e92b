/*
 * Shows a scanned contact card as text. launch() passes the caller's bundle on, and initData()
 * reads the AddressBookResult stored under "SCAN_RESULT". The screen finishes at once when the
 * bundle or the result is missing. Only the first name, the first phone number and the first email
 * are shown, each with a label, and a field that is null or empty is skipped.
 */
package rxjava.garnetro.cn.module_erweima.view.erweima.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.garnetro.library.mvvmbase.base.BaseActivity;

import com.mylhyl.zxing.scanner.result.AddressBookResult;

import rxjava.garnetro.cn.module_erweima.R;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityAddressBookBinding;
import rxjava.garnetro.cn.module_erweima.viewModel.ErweimaViewModel;

public class AddressBookActivity extends BaseActivity<ErweimaActivityAddressBookBinding, ErweimaViewModel> {
    /**
     * The bundle must hold an AddressBookResult under "SCAN_RESULT", or the screen closes itself.
     */
    public static void launch(Activity context, Bundle bundle){
        context.startActivity(new Intent(context, AddressBookActivity.class).putExtras(bundle));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.erweima_activity_address_book;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }
        AddressBookResult mAddressBookResult = (AddressBookResult) extras.getSerializable("SCAN_RESULT");
        if (mAddressBookResult == null) {
            finish();
            return;
        }
        String[] addressees = mAddressBookResult.getNames();
        String[] phoneNumbers = mAddressBookResult.getPhoneNumbers();
        String[] emails = mAddressBookResult.getEmails();
        // Example: one name, no phones and one email give two lines, name then email. The email
        // line, always last, has no trailing newline.
        final StringBuffer res = new StringBuffer();
        if (addressees != null && addressees.length > 0) {
            res.append("姓名：");
            res.append(addressees[0]);
            res.append("\n");
        }
        if (phoneNumbers != null && phoneNumbers.length > 0) {
            res.append("电话：");
            res.append(phoneNumbers[0]);
            res.append("\n");
        }
        if (emails != null && emails.length > 0) {
            res.append("邮箱：");
            res.append(emails[0]);
        }

        binding.textView.setText(res);
    }
}
