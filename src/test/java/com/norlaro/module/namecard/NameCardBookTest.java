package com.norlaro.module.namecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.norlaro.module.namecard.databinding.ActivityAddCardBinding;
import com.norlaro.module.namecard.databinding.ActivityBulkOperationBinding;
import com.norlaro.module.namecard.databinding.ActivityEditorCardBinding;
import com.norlaro.module.namecard.databinding.ActivityMyUserBusinessCardBinding;
import com.norlaro.module.namecard.mindcard.mvvm.view.AddBusinessCardActivity;
import com.norlaro.module.namecard.mindcard.mvvm.view.BulkOperationActivity;
import com.norlaro.module.namecard.mindcard.mvvm.view.EditorMyUserCardActivity;
import com.norlaro.module.namecard.mindcard.mvvm.view.MindCardActivity;
import com.norlaro.module.namecard.mindcard.mvvm.view.MyUserBusinessCardActivity;
import com.norlaro.module.namecard.mindcard.mvvm.view.TheBatchGroupActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;

import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Reply;

/** A person's card is added from the card book (an empty name is refused) and opens from it, is edited, deleted, and cards are deleted in bulk. */
@RunWith(RobolectricTestRunner.class)
public class NameCardBookTest extends NameCardTestSupport {

    @Test
    public void addEditDeleteAndBulkDelete() throws Exception {
        MindCardActivity home = MainScreen.tool("3020", "名片", MindCardActivity.class);
        List<JsonObject> cards = user.store.records("namecard_card");
        touch(home.findViewById(R.id.ll_add_card));
        AddBusinessCardActivity add = MainScreen.next(AddBusinessCardActivity.class);
        ActivityAddCardBinding form = binding(add);
        form.etPhone.setText("13900000001");
        touch(form.btWanCheng);
        waitUntil(() -> "请输入真实姓名".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(cards.isEmpty());

        form.etRealName.setText("张三");
        touch(form.llAddCompany);
        ((EditText) form.llAddCompanyLayout.findViewById(R.id.et_company_name_value)).setText("远航科技");
        ((EditText) form.llAddCompanyLayout.findViewById(R.id.et_company_position_value)).setText("经理");
        ((EditText) form.llAddCompanyLayout.findViewById(R.id.et_company_address_value)).setText("海淀路1号");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // past the button's repeat-click guard
        touch(form.btWanCheng);
        waitUntil(() -> cards.size() == 1 && add.isFinishing());
        JsonObject card = cards.get(0);
        assertEquals("张三", card.get("name").getAsString());
        assertEquals("远航科技", card.getAsJsonArray("companyInfo").get(0).getAsJsonObject().get("companyName").getAsString());
        // the saved card's page opens with its details, each row with its caption
        ActivityMyUserBusinessCardBinding page = binding(MainScreen.next(MyUserBusinessCardActivity.class));
        waitUntil(() -> "张三".equals(page.nameText.getText().toString()));
        assertEquals("13900000001", page.phoneText.getText().toString());
        assertNotNull(MineSession.findText(page.contentItems, "手机号"));
        // its company, position and address, each on a line of its own beside its caption
        Rect company = MainScreen.onScreen(MineSession.findText(page.contentItems, "远航科技")), position = MainScreen.onScreen(MineSession.findText(page.contentItems, "经理")),
                address = MainScreen.onScreen(MineSession.findText(page.contentItems, "海淀路1号"));
        assertTrue(!company.isEmpty() && company.bottom <= position.top && position.bottom <= address.top && address.height() > 0);
        for (String caption : new String[]{"公司", "职位", "地址"}) assertNotNull(caption, MineSession.findText(page.contentItems, caption));
        // the card book lists it: a tap on it opens the person's card
        waitUntil(() -> MineSession.findText(home.getWindow().getDecorView(), "张三") != null);
        touch(MineSession.findText(home.getWindow().getDecorView(), "张三"));
        ActivityMyUserBusinessCardBinding opened = binding(MainScreen.next(MyUserBusinessCardActivity.class));
        waitUntil(() -> "13900000001".equals(opened.phoneText.getText().toString()));
        // the row's ⋯ reads 更多: a finger on the word opens the card's actions, each a word a finger reaches; 分组 opens the group choice
        touch(MineSession.findText(home.findViewById(R.id.recycler_view), "更多"));
        touch(MineSession.findText(shadowOf(app).getLatestPopupWindow().getContentView(), "分组"));
        assertEquals(TheBatchGroupActivity.class.getName(), MainScreen.next().getComponent().getClassName());

        EditorMyUserCardActivity editor = Robolectric.buildActivity(EditorMyUserCardActivity.class,
                new Intent(app, EditorMyUserCardActivity.class).putExtra("my_card_name_id", card.get("id").getAsString())
                        .putExtra("add_my_card_or_add_card", "0")).setup().get();
        ActivityEditorCardBinding edit = binding(editor);
        waitUntil(() -> "张三".contentEquals(edit.etUserName.getText()));
        // the card has no photo: its picture reads 添加名片照片, and a finger on the word opens the crop for one
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        touch(MineSession.findText(editor.getWindow().getDecorView(), "添加名片照片"));
        assertEquals(CropImageActivity.class.getName(), shadowOf(editor).getNextStartedActivityForResult().intent.getComponent().getClassName());
        edit.etUserName.setText("张三丰");
        touch(edit.titleBar.tvAddMore);
        waitUntil(() -> "张三丰".equals(card.get("name").getAsString()));

        EditorMyUserCardActivity again = Robolectric.buildActivity(EditorMyUserCardActivity.class,
                new Intent(app, EditorMyUserCardActivity.class).putExtra("my_card_name_id", card.get("id").getAsString())
                        .putExtra("add_my_card_or_add_card", "0")).setup().get();
        ActivityEditorCardBinding editAgain = binding(again);
        waitUntil(() -> "张三丰".contentEquals(editAgain.etUserName.getText()));
        touch(editAgain.tvDeleteUserCard);
        waitUntil(cards::isEmpty);

        user.store.add("namecard_card", Reply.obj("name", "李四", "mobile", "13900000002", "groupingId", ""));
        user.store.add("namecard_card", Reply.obj("name", "王五", "mobile", "13900000003", "groupingId", ""));
        BulkOperationActivity bulk = Robolectric.buildActivity(BulkOperationActivity.class,
                new Intent(app, BulkOperationActivity.class).putExtra("bulk_operaion_flag", "5").putExtra("MY_SORT_TYPE", "0")).setup().get();
        ActivityBulkOperationBinding list = binding(bulk);
        waitUntil(() -> list.recyclerList.getAdapter() != null && list.recyclerList.getAdapter().getItemCount() == 2);
        touch(list.titleBar.tvAddMore);
        touch(list.submitLayout);
        waitUntil(cards::isEmpty);
    }

    @Test
    public void aCardsBackArrowClosesIt() throws Exception {
        MyUserBusinessCardActivity card = openCard();
        touch(((ActivityMyUserBusinessCardBinding) binding(card)).titleBar.ivBack);
        waitUntil(card::isFinishing);
    }

    /** The phone's address book takes no insert: saving the card there says it failed. */
    @Test
    public void aContactSaveTheAddressBookRefusesSaysSo() throws Exception {
        MyUserBusinessCardActivity card = openCard();
        Robolectric.setupContentProvider(NameCardContactsTest.AddressBook.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        touch(((ActivityMyUserBusinessCardBinding) binding(card)).saveToContactsText);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && MineSession.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存失败") != null);
    }

    /** A finger on the picture of a card from the book opens the crop for a new one. */
    @Test
    public void aCardsPictureOpensTheCropForANewOne() throws Exception {
        MyUserBusinessCardActivity card = openCard();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        touch(((ActivityMyUserBusinessCardBinding) binding(card)).headImage);
        waitUntil(() -> { // past the contact permission request the page made on opening
            ShadowActivity.IntentForResult next = shadowOf(card).getNextStartedActivityForResult();
            return next != null && next.intent.getComponent() != null && CropImageActivity.class.getName().equals(next.intent.getComponent().getClassName());
        });
    }

    /** The card saved to the address book twice: the book holds it once. */
    @Test
    public void aCardSavedToTheAddressBookTwiceIsThereOnce() throws Exception {
        MyUserBusinessCardActivity card = openCard();
        KeptAddressBook book = Robolectric.setupContentProvider(KeptAddressBook.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (long saved = 1; saved <= 2; saved++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // past the button's repeat-click guard
            touch(((ActivityMyUserBusinessCardBinding) binding(card)).saveToContactsText);
            long contacts = saved;
            waitUntil(() -> book.nextContact > contacts);
        }
        assertEquals(1, book.names.size());
    }

    /** A name of two words, edited on a card, is saved with its space. */
    @Test
    public void anEditedNameKeepsItsSpace() throws Exception {
        JsonObject card = user.store.add("namecard_card", Reply.obj("name", "李四", "mobile", "13900000002", "groupingId", "", "moreInfo", Reply.obj(),
                "frontUrl", "", "reverSesideUrl", ""));
        EditorMyUserCardActivity editor = Robolectric.buildActivity(EditorMyUserCardActivity.class,
                new Intent(app, EditorMyUserCardActivity.class).putExtra("my_card_name_id", card.get("id").getAsString())
                        .putExtra("add_my_card_or_add_card", "0")).setup().get();
        ActivityEditorCardBinding edit = binding(editor);
        waitUntil(() -> "李四".contentEquals(edit.etUserName.getText()));
        edit.etUserName.setText("Li Si");
        touch(edit.titleBar.tvAddMore);
        waitUntil(editor::isFinishing);
        assertEquals("Li Si", card.get("name").getAsString());
    }

    /** A name of two words, typed on a new card, is saved with its space. */
    @Test
    public void aNewCardsNameKeepsItsSpace() throws Exception {
        MindCardActivity home = MainScreen.tool("3020", "名片", MindCardActivity.class);
        touch(home.findViewById(R.id.ll_add_card));
        ActivityAddCardBinding form = binding(MainScreen.next(AddBusinessCardActivity.class));
        form.etRealName.setText("Zhang San");
        form.etPhone.setText("13900000001");
        touch(form.btWanCheng);
        List<JsonObject> cards = user.store.records("namecard_card");
        waitUntil(() -> cards.size() == 1);
        assertEquals("Zhang San", cards.get(0).get("name").getAsString());
    }

    /** An address book that keeps what is written to it; as on a phone, contact ids and data-row ids are counted apart. */
    public static class KeptAddressBook extends ContentProvider {
        final Map<Long, String> names = new LinkedHashMap<>(), mobiles = new HashMap<>();
        long nextContact = 1, nextRow = 100;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor contacts = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
                names.forEach((id, name) -> contacts.addRow(new Object[]{id, name}));
                return contacts;
            }
            MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            String mobile = mobiles.get(Long.valueOf(selection.replace("contact_id = ", "")));
            if (mobile != null) phones.addRow(new Object[]{mobile});
            return phones;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (uri.equals(ContactsContract.RawContacts.CONTENT_URI)) return ContentUris.withAppendedId(uri, nextContact++);
            Long contact = values.getAsLong(ContactsContract.Data.RAW_CONTACT_ID);
            String kind = values.getAsString(ContactsContract.Data.MIMETYPE);
            if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(kind))
                names.put(contact, values.getAsString(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
            if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(kind) && mobiles.get(contact) == null)
                mobiles.put(contact, values.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER));
            return ContentUris.withAppendedId(uri, nextRow++);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // a contact's raw contacts go with it; a data row's id names none of the contacts kept here
            if (!uri.equals(ContactsContract.RawContacts.CONTENT_URI) || !selection.startsWith(ContactsContract.RawContacts.CONTACT_ID)) return 0;
            mobiles.remove(Long.valueOf(args[0]));
            return names.remove(Long.valueOf(args[0])) == null ? 0 : 1;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A person's card, opened from the card book. */
    private MyUserBusinessCardActivity openCard() throws Exception {
        user.store.add("namecard_card", Reply.obj("name", "李四", "mobile", "13900000002", "groupingId", "", "moreInfo", Reply.obj(),
                "frontUrl", "", "reverSesideUrl", ""));
        MindCardActivity home = MainScreen.tool("3020", "名片", MindCardActivity.class);
        waitUntil(() -> MineSession.findText(home.getWindow().getDecorView(), "李四") != null);
        touch(MineSession.findText(home.getWindow().getDecorView(), "李四"));
        MyUserBusinessCardActivity card = MainScreen.next(MyUserBusinessCardActivity.class);
        waitUntil(() -> "13900000002".equals(((ActivityMyUserBusinessCardBinding) binding(card)).phoneText.getText().toString()));
        return card;
    }
}
