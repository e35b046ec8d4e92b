/*
 * Static helpers for the name card module: reading, updating and deleting system contacts through
 * ContentResolver, input filters for EditText fields, two-digit number formatting, and a styled
 * confirm dialog. The two contact readers walk the Contacts rows and run one extra Phone query per
 * contact, matched on contact_id. Each set*Filter method replaces the field's whole filter array,
 * so calling one drops any filter set earlier, including a length limit.
 */
package com.norlaro.module.namecard.mindcard.utils;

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
import android.view.Window;
import android.widget.EditText;

import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;

import com.norlaro.module.namecard.R;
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
     * 删除系统通讯录中的一个联系人
     *
     * @param context
     * @param rawRawContactId
     *            联系人ID
     */
    public static void deleteContactData(Context context,String rawRawContactId) {
        // Deletes the raw contacts of the contact with this id (a Contacts._ID, as
        // getContactsPhoneMap gives it); failures are only printed.
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        Uri uri = ContactsContract.RawContacts.CONTENT_URI;
        // Selects by CONTACT_ID, so every raw contact joined into that contact is removed in the
        // one batch.
        ops.add(ContentProviderOperation.newDelete(uri)
                .withSelection(ContactsContract.RawContacts.CONTACT_ID + "=?",
                        new String[]{rawRawContactId}).build());
        try {
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY,
                    ops);
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }
    }

    /**
     * 过滤特殊字符 只保留：中文，英文（大小写），数字
     */
    public static String filterSpecialChars(String oldString){
        StringBuilder newString = new StringBuilder();
        for (int i=0;i<oldString.length();i++){
            char item = oldString.charAt(i);
            // Keeps only chars in 0x4E00..0x9FA5 and the ASCII ranges 48..57, 65..90 and 97..122
            // (digits, upper case and lower case letters). Each UTF-16 unit is tested alone, so
            // both halves of a surrogate pair are dropped. For example, "a-1 b!" becomes "a1b".
            if (item >= 0x4E00 && item <= 0x9FA5 || item >= 48&& item<=57 || item>=65 && item<= 90 || item >= 97 && item<= 122){
                newString.append(item);
            }
        }

        return newString.toString();
    }

    /**
     * Truncates toward zero to at most two fraction digits and uses the default locale's format,
     * so 2.999 gives "2.99" and -1.239 gives "-1.23"; large values may get grouping separators.
     */
    public static String formatDecimal(double value) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        format.setRoundingMode(RoundingMode.DOWN);
        return format.format(value);
    }

    /**
     * Maps each display name to a one-entry map from the contact's first phone number to its
     * Contacts._ID. A contact with no phone gets an empty map, a null name is skipped, and a later
     * contact with the same name replaces the earlier one.
     */
    public static HashMap<String, Map<String, String>> getContactsPhoneMap(Context context){
        Uri uri = ContactsContract.Contacts.CONTENT_URI;

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, null, null);
        HashMap<String,Map<String,String>> contactInfoList = new HashMap<>();
        while(cursor.moveToNext()){
            Map<String ,String > PhoneNumberMap = new HashMap<>();
            //获取联系人的ID号
            String contactid = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            //获取联系人的姓名
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,"contact_id = "+contactid,null,null);
            while(phoneCursor.moveToNext()){
                String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                PhoneNumberMap.put(phoneNumber,contactid);
                // Stops after the first phone row, so only one number per contact is kept.
                break;
            }
            phoneCursor.close();
            if (name!=null){
                contactInfoList.put(name,PhoneNumberMap);

                Log.i("=========infoBean=====",name+"");
            }
        }
        cursor.close();
        return contactInfoList;
    }

    /**
     * The only button dismisses the dialog; the dialog cannot be cancelled and dims the background
     * to half.
     */
    public static LikeIosDialog buildConfirmDialog(Context context, String content,String right){
        LikeIosDialog.Builder builder = buildDialogBuilder(context,content);
        builder.setPositiveButton(right, (dialog, which) -> dialog.dismiss());
        LikeIosDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setDimAmount(0.5f);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Applies only the shared title and button styling; callers add the buttons they need, as
     * buildConfirmDialog does.
     */
    public static LikeIosDialog.Builder buildDialogBuilder(Context context, String content){
        LikeIosDialog.Builder builder = new LikeIosDialog.Builder(context);
        Resources resources = context.getResources();
        builder.setTitle(content); //提示标题
        builder.setTitleColor(resources.getColor(R.color.base_colorText3));//提示标题颜色
        builder.setTitleSize(18); //提示标题字体大小
        builder.setPositiveButtonColor(resources.getColor(R.color.base_colorPrimaryDark));//右表示颜色
        builder.setPositiveButtonSize(16); //右字体大小
        builder.setNegativeButtonColor(resources.getColor(R.color.base_colorText6));//左字体颜色
        builder.setNegativeButtonSize(16); //左字体大小
        builder.setCancelable(false);
        return builder;
    }

    public static void setNoSymbolFilter(EditText editText) {
        EmojiFilter filter = new EmojiFilter();
        // Filters run in array order, so the symbol check sees the raw insertion and EmojiFilter
        // sees only text that passed it. Returning null keeps the insertion and "" drops all of
        // it, so one listed symbol anywhere in a paste rejects the whole paste. The whitespace
        // checks match only an insertion that is a single space, newline, tab or carriage return.
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            Pattern pattern = Pattern
                    .compile("[`~!@#$%^&*()={}':;,\\[\\].<>/?！￥…（）—+|【】‘；：”“’。，、？_\\-]");
            Matcher matcher = pattern.matcher(source.toString());
            if (matcher.find() || source.equals(" ")||source.equals("\n")||source.equals("\t") || source.equals("\r")){
                return "";
            }
            return null;
        },filter});
    }

    public static void setEnglishNumberFilter(EditText editText){
        // Rebuilds the insertion from only the chars in the class, so "a b#c" becomes "abc"; the
        // result is always a new plain builder, even when nothing was removed.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder stringBuilder = new StringBuilder();
            String sourceText = source.toString();
            String regex = "[a-zA-Z0-9@._\\-]"; //正则表达式
            Pattern pattern = Pattern.compile(regex);
            for (int i = 0; i < sourceText.length(); i++) {
                char temp = sourceText.charAt(i);
                Matcher matcher = pattern.matcher("" + temp);
                if (matcher.matches()) {
                    stringBuilder.append(temp);
                }
            }
            return stringBuilder;
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    public static void setNameInputFilter(EditText editText){
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder stringBuilder = new StringBuilder();
            String sourceText = source.toString();
            // Letters, digits, the 0x4E00..0x9FA5 range and the listed symbols pass; spaces and
            // all other chars are removed one by one, so "张 三!" becomes "张三!".
            String regex = "[a-zA-Z0-9\u4E00-\u9FA5+`~!@#$%^&*()={}':;.\"<>/?_\\-]"; //正则表达式
            Pattern pattern = Pattern.compile(regex);
            for (int i = 0; i < sourceText.length(); i++) {
                char temp = sourceText.charAt(i);
                Matcher matcher = pattern.matcher("" + temp);
                if (matcher.matches()) {
                    stringBuilder.append(temp);
                }
            }
            return stringBuilder;
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    public static void setLengthLimitFilter(EditText editText, int length) {
        EmojiFilter filter = new EmojiFilter();
        // Drops a single whitespace insertion, then applies EmojiFilter, then the built-in
        // LengthFilter caps the text at length chars, counted in UTF-16 units.
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (source.equals(" ")||source.equals("\n")||source.equals("\t") || source.equals("\r")){
                return "";
            }
            return null;
        },filter,new InputFilter.LengthFilter(length)});
    }

    /**
     * Lists every contact with all of its phone numbers, each labelled "手机" with '-' and spaces
     * removed, so "12-34 56" is stored as "123456". Contacts without phones are kept with an empty
     * list, and the name may be null.
     */
    public static ArrayList<SaveVisitingCardInfoBean> getContactsList(Context context){
        Uri uri = ContactsContract.Contacts.CONTENT_URI;

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, null, null, null, null);
        ArrayList<SaveVisitingCardInfoBean> contactInfoList = new ArrayList<>();
        while(cursor.moveToNext()){
            SaveVisitingCardInfoBean infoBean = new SaveVisitingCardInfoBean();
            List<SaveVisitingCardInfoBean.PhoneInfoBean> PhoneNumberList = new ArrayList<>();
            //获取联系人的ID号
            String contactid = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            //获取联系人的姓名
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,"contact_id = "+contactid,null,null);
            while(phoneCursor.moveToNext()){
                SaveVisitingCardInfoBean.PhoneInfoBean phoneInfo = new SaveVisitingCardInfoBean.PhoneInfoBean();
                String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                phoneInfo.setName("手机");
                phoneInfo.setValue(phoneNumber.replaceAll("-", "").replaceAll(" ", ""));

                PhoneNumberList.add(phoneInfo);
            }
            phoneCursor.close();
            infoBean.setName(name);
            infoBean.setPhoneInfo(PhoneNumberList);
            contactInfoList.add(infoBean);
            Log.i("=========infoBean=====",infoBean.toString());
        }
        cursor.close();
        return contactInfoList;
    }

    /**
     * 更新系统联系人手机号
     * @param context
     * @param rawRawContactId 手机联系人id
     * @param NewNumber 新的手机号
     */
    public static void updatePhoneNumber(Context context, String rawRawContactId, String NewNumber) {
        // Matches on RAW_CONTACT_ID and the phone MIME type, so every phone row of that raw
        // contact is set to NewNumber with type mobile. The id must be a raw contact id, not the
        // Contacts._ID that getContactsPhoneMap returns.
        ContentValues values = new ContentValues(); // 用于更新数据
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, NewNumber); // 更新联系人电话
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE); // 电话类型
        String where = ContactsContract.Data.RAW_CONTACT_ID + "=? and " + // 查询条件
                ContactsContract.Data.MIMETYPE + "=?";
        String[] whereParams = new String[]{rawRawContactId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE};
        Uri uri = ContactsContract.Data.CONTENT_URI;
        context.getContentResolver().update(uri, values, where, whereParams);
    }
}
