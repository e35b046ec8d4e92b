/*
 * Helpers for a contact-card feature: they read device contacts into maps or card beans, change or
 * delete contact data rows, build styled dialogs and put input filters on EditText fields. Both
 * contact readers walk every row of the Contacts table and run a second Phone query for each
 * contact, keyed by its _ID, closing each inner cursor before moving on. Each filter method calls
 * setFilters, which replaces any filters the field already had, including a length cap set in its
 * layout, so only the last one applied is in effect.
 */
package cn.garnetro.rongxie.rx99dai.utils;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.util.Log;
import android.widget.EditText;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;

import com.norlaro.module.namecard.mindcard.utils.EmojiFilter;
import com.norlaro.module.namecard.model.pojo.mindcard.SaveVisitingCardInfoBean;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MindCardUtlis {

    /**
     * Deletes the single Data row whose _ID equals the given string, as a one-operation batch; a
     * RemoteException or OperationApplicationException is printed and swallowed, so the caller
     * never learns that it failed.
     */
    public static void deleteRawContactData(Context context, String rawRawContactId) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                .withSelection(ContactsContract.Data._ID + "=?", new String[]{rawRawContactId})
                .build());
        try {
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps only CJK ideographs from U+4E00 to U+9FA5, ASCII digits and ASCII letters, in their
     * original order, so "A-b 1!" becomes "Ab1"; the input must be non-null.
     */
    public static String stripSymbols(String oldStr) {
        StringBuilder newStr = new StringBuilder();
        char[] charArray = oldStr.toCharArray();
        for (char c : charArray) {
            if (((c >= '\u4E00') && (c <= '\u9FA5')) ||
                    ((c >= '0') && (c <= '9')) ||
                    ((c >= 'A') && (c <= 'Z')) ||
                    ((c >= 'a') && (c <= 'z')))//筛选出中文,数字,大小写字母
                newStr.append(c);
        }
        return newStr.toString();
    }

    /**
     * Uses the default locale's grouping and at most two decimals, truncating toward zero: 3.149
     * gives "3.14", -3.149 gives "-3.14", and 2.0 gives "2" because no trailing zeros are added.
     */
    public static String formatDecimal(double fDate) {
        NumberFormat fmt = NumberFormat.getNumberInstance();
        //设置小数位数，多余位数直接舍去
        fmt.setMaximumFractionDigits(2);
        fmt.setRoundingMode(RoundingMode.DOWN);
        return fmt.format(fDate);
    }

    /**
     * Maps each display name to a one-entry map from phone number to contact id; contacts with the
     * same name overwrite each other, and a contact with no phone gets an empty inner map.
     */
    public static HashMap<String, Map<String, String>> getContactPhoneMap(Context context) {
        ContentResolver resolver = context.getContentResolver();
        //查询contacts表中所有联系人
        //contacts表中ID字段为CONTACT_ID
        //data表中存储的联系人信息是通过CONTACT_ID关联的
        Uri contactsUri = ContactsContract.Contacts.CONTENT_URI;
        Cursor cursor = resolver.query(contactsUri, null, null, null, null);
        HashMap<String, Map<String, String>> contactSet = new HashMap<>();
        while (cursor.moveToNext()) {
            HashMap<String, String> phoneMap = new HashMap<>();
            //获取联系人id字端
            String contact_id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            //获取联系人姓名字段
            String disPlayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            //根据联系人id获取联系人的所有信息--->底层其实就是查询data表
            Cursor c = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contact_id, null, null);
            // Only the first phone row of the contact is used; getVisitingCardList collects every
            // number instead.
            if (c.moveToNext()) {
                //查询data表中的联系人信息，对应的字段为data1
                String number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                phoneMap.put(number, contact_id);
            }
            c.close();
            // A contact with no display name is skipped, because the name is the outer key.
            if (disPlayName != null) {
                contactSet.put(disPlayName, phoneMap);
                Log.i("=========infoBean=====", disPlayName + "");
            }
        }
        cursor.close();
        return contactSet;
    }

    /**
     * The only button dismisses the dialog, and cancelling is turned off on both the builder and
     * the dialog, so that button is how the dialog closes.
     */
    public static LikeIosDialog createConfirmDialog(Context mContext, String messageStr, String confirmStr) {
        LikeIosDialog.Builder builder = createDialogBuilder(mContext, messageStr);
        builder.setPositiveButton(confirmStr, (dialog, which) -> {
            dialog.dismiss();
        });
        LikeIosDialog dialog = builder.create();
        dialog.getWindow().setDimAmount(0.5f);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * The second argument becomes the message text, not a button label. The negative button is
     * only styled here; callers add the buttons they need on the returned builder.
     */
    public static LikeIosDialog.Builder createDialogBuilder(Context mContext, String confirmStr) {
        LikeIosDialog.Builder builder = new LikeIosDialog.Builder(mContext);
        Resources resources = mContext.getResources();
        builder.setMessage(confirmStr);
        builder.setMessageColor(resources.getColor(R.color.base_colorText3));
        builder.setMessageSize(18);
        builder.setPositiveButtonColor(resources.getColor(R.color.base_colorPrimaryDark));
        builder.setPositiveButtonSize(16);
        builder.setNegativeButtonColor(resources.getColor(R.color.base_colorText6));
        builder.setNegativeButtonSize(16);
        builder.setCancelable(false);
        return builder;
    }

    /**
     * 文本过滤输入，不能输入符号
     */
    public static void applySymbolFilter(EditText editText) {
        EmojiFilter emojiFilter = new EmojiFilter();
        // Rejects the whole insertion if it contains any listed ASCII or full-width punctuation,
        // so pasting "ab!" inserts nothing. It also rejects an insertion that is exactly one
        // space, newline, tab or carriage return. Returning null keeps the text for the emoji
        // filter that runs next.
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            String speChat = "[`~!@#$%^&*()={}':;,\\[\\].<>/?！￥…（）—+|【】‘；：”“’。，、？_\\-]";
            Pattern pattern = Pattern.compile(speChat);
            Matcher matcher = pattern.matcher(source.toString());
            if (matcher.find() || source.equals(" ")
                    || source.equals("\n")
                    || source.equals("\t")
                    || source.equals("\r")) {
                return "";
            }
            return null;
        }, emojiFilter});
    }

    public static void applyEnglishNumberFilter(EditText editText) {
        // Unlike the symbol filter, this drops only the characters that fail the one-character
        // match and keeps the rest, so pasting "a b!c" yields "abc". A builder is always returned,
        // so the inserted text is always replaced by this filtered copy.
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            String speChat = "[a-zA-Z0-9@._\\-]";//只允许字母、数字和@._-
            StringBuilder content = new StringBuilder();
            for (int i = 0; i < source.toString().length(); i++) {
                char str = source.toString().charAt(i);
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(str + "");
                if (matcher.matches()) {
                    content.append(str);
                }
            }
            return content;
        }});
    }

    public static void applyChineseEnglishFilter(EditText editText) {
        // Filters the same way, one character at a time. Spaces, commas, square brackets, the
        // vertical bar and all full-width punctuation are removed, so "你好, ok" becomes "你好ok".
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            String speChat = "[a-zA-Z0-9\u4E00-\u9FA5+`~!@#$%^&*()={}\':;.\"<>/?_\\-]";//只允许小写字母、大写字母,数字,中文,特殊符号
            StringBuilder content = new StringBuilder();
            for (int i = 0; i < source.toString().length(); i++) {
                char str = source.toString().charAt(i);
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(str + "");
                if (matcher.matches()) {
                    content.append(str);
                }
            }
            return content;
        }});
    }

    public static void applyMaxLengthFilter(EditText editText, int maxLength) {
        //过滤表情符号和空格等字符
        EmojiFilter emojiFilter = new EmojiFilter();
        // The filters run in order: whitespace check, then emoji filter, then LengthFilter. With
        // maxLength 10 and 8 characters present, pasting "abcd" keeps only "ab".
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (source.equals(" ")
                    || source.equals("\n")
                    || source.equals("\t")
                    || source.equals("\r")) return "";

            return null;
        }, emojiFilter, new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Returns one bean per contact, in Contacts query order, with every phone number of that
     * contact. Unlike getContactPhoneMap, contacts with a null name are kept, and a contact with
     * no phone gets an empty list.
     */
    public static ArrayList<SaveVisitingCardInfoBean> getVisitingCardList(Context context) {
        ContentResolver resolver = context.getContentResolver();
        //查询contacts表中所有联系人
        //contacts表中ID字段为CONTACT_ID
        //data表中存储的联系人信息是通过CONTACT_ID关联的
        Uri contactsUri = ContactsContract.Contacts.CONTENT_URI;
        Cursor cursor = resolver.query(contactsUri, null, null, null, null);
        ArrayList<SaveVisitingCardInfoBean> contactsList = new ArrayList<>();
        while (cursor.moveToNext()) {
            SaveVisitingCardInfoBean infoBean = new SaveVisitingCardInfoBean();
            List<SaveVisitingCardInfoBean.PhoneInfoBean> phoneInfo = new ArrayList<>();
            //获取联系人id字端
            String contact_id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            //获取联系人姓名字段
            String disPlayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            //遍历获取所有联系人id
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            //根据联系人id获取联系人的所有信息--->底层其实就是查询data表
            Cursor c = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contact_id, null, null);
            while (c.moveToNext()) {
                SaveVisitingCardInfoBean.PhoneInfoBean phoneInfoBean = new SaveVisitingCardInfoBean.PhoneInfoBean();
                //查询data表中的联系人信息，对应的字段为data1
                String number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Every number gets the same fixed label, whatever its real phone type.
                phoneInfoBean.setName("手机");
                // Hyphens and spaces are removed, so "138-0000 1234" becomes "13800001234";
                // parentheses and other separators stay.
                phoneInfoBean.setValue(number.replaceAll("-", "").replaceAll(" ", ""));
                phoneInfo.add(phoneInfoBean);
            }
            c.close();
            infoBean.setName(disPlayName);
            infoBean.setPhoneInfo(phoneInfo);
            contactsList.add(infoBean);
            Log.i("=========infoBean=====", infoBean.toString());
        }
        cursor.close();
        return contactsList;
    }

    /**
     * Writes the new number to DATA1 and the mobile type to DATA2 on every phone-mimetype Data row
     * of that raw contact, so a raw contact with several numbers ends up with all of them the
     * same. The count of updated rows is discarded.
     */
    public static void updatePhoneNumber(Context context, String rawRawContactId, String NewNumber) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Data.DATA1, NewNumber);//修改电话的值
        values.put(ContactsContract.Data.DATA2, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        String[] datas = new String[]{rawRawContactId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE};
        Uri uri = ContactsContract.Data.CONTENT_URI;
        context.getContentResolver().update(uri, values, "raw_contact_id=? and mimetype=?", datas);
    }
}
