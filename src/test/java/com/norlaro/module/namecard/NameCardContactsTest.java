package com.norlaro.module.namecard;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.google.gson.JsonObject;
import com.norlaro.module.namecard.databinding.ActivityAllAddressListBinding;
import com.norlaro.module.namecard.mindcard.mvvm.view.AddNewPersonActivity;
import com.norlaro.module.namecard.mindcard.mvvm.view.AddressBookActivity;
import com.norlaro.module.namecard.mindcard.mvvm.view.MindCardActivity;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.Reply;

/** On 新人脉, where the import starts, a person who added the card is removed with a finger on the row's 删除; the address book's contacts are listed, all are chosen and imported as cards, the first number as the mobile. */
@RunWith(RobolectricTestRunner.class)
public class NameCardContactsTest extends NameCardTestSupport {

    /** The phone's address book: two contacts, one number each. */
    public static class AddressBook extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor contacts = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
                contacts.addRow(new Object[]{"1", "张伟"});
                contacts.addRow(new Object[]{"2", "Amy Lee"});
                return contacts;
            }
            MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            phones.addRow(new Object[]{"contact_id = 1".equals(selection) ? "138-0000 0001" : "139 0000 0002"});
            return phones;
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
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void importContactsAsCards() throws Exception {
        user.store.add("namecard_connection", Reply.obj("name", "赵六", "photo", "", "company", "远航科技", "source", "扫码", "state", "2", "tianjiaUid", "9"));
        MindCardActivity home = MainScreen.tool("3020", "名片", MindCardActivity.class);
        touch(home.findViewById(R.id.ll_add_new_person));
        AddNewPersonActivity people = MainScreen.next(AddNewPersonActivity.class);
        waitUntil(() -> MineSession.findText(people.findViewById(R.id.rv_new_person), "赵六") != null);
        touch(MineSession.findText(people.findViewById(R.id.rv_new_person), "删除"));
        waitUntil(() -> user.store.records("namecard_connection").isEmpty());

        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        AddressBookActivity screen = Robolectric.buildActivity(AddressBookActivity.class).setup().get();
        ActivityAllAddressListBinding book = binding(screen);
        waitUntil(() -> book.addressList.getAdapter() != null && book.addressList.getAdapter().getCount() == 2);
        touch(book.titleBar.tvAddMore);
        touch(book.submitLayout);
        List<JsonObject> cards = user.store.records("namecard_card");
        waitUntil(() -> cards.size() == 2);
        JsonObject zhang = "张伟".equals(cards.get(0).get("name").getAsString()) ? cards.get(0) : cards.get(1);
        assertEquals("13800000001", zhang.get("mobile").getAsString());
        assertEquals("Amy Lee", (zhang == cards.get(0) ? cards.get(1) : cards.get(0)).get("name").getAsString());
    }

    /** A contact chosen, then the search typed and cleared: the import button still counts the one chosen. */
    @Test
    public void theChosenCountOutlastsASearch() throws Exception {
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        ActivityAllAddressListBinding book = binding(Robolectric.buildActivity(AddressBookActivity.class).setup().get());
        waitUntil(() -> MineSession.findText(book.addressList, "Amy Lee") != null);
        touch(((android.view.View) MineSession.findText(book.addressList, "张伟").getParent()).findViewById(R.id.iv_select));
        book.searchInput.setText("张");
        waitUntil(() -> MineSession.findText(book.addressList, "Amy Lee") == null);
        book.searchInput.setText("");
        waitUntil(() -> MineSession.findText(book.addressList, "Amy Lee") != null);
        assertEquals("1", book.submitButton.getText().toString());
    }
}
