package org.litepal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The rules of the LitePal stand-in that the app's stored data rests on. */
@RunWith(RobolectricTestRunner.class)
public class LitePalRulesTest {

    public static class Book extends LitePalSupport {
        private int id;
        @Column(nullable = false)
        private String title;
        @Column(defaultValue = "0")
        private String state;
        private int pages;
        @Column(ignore = true)
        private String scratch;

        Book(String title, int pages) {
            this.title = title;
            this.pages = pages;
        }
    }

    public static class Note extends LitePalSupport {
        private String text;
        private Book book;
    }

    @Before
    public void open() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savesFindsByParametersAndKeepsColumnRules() {
        Book a = new Book("it's; drop table Book", 10);
        a.scratch = "not stored";
        assertTrue(a.save());
        assertEquals(a.getBaseObjId(), a.id);
        assertTrue(new Book("b", 20).save());
        assertFalse("a not-null column refuses null", new Book(null, 1).save());

        Book found = LitePal.where("title = ? and pages > ?", "it's; drop table Book", "5").findFirst(Book.class);
        assertEquals(a.id, found.id);
        assertEquals("0", found.state);
        assertNull(found.scratch);
        assertEquals(2, LitePal.findAll(Book.class).size());
        List<Book> ordered = LitePal.order("pages desc").limit(1).find(Book.class);
        assertEquals("b", ordered.get(0).title);
        assertTrue(LitePal.isExist(Book.class, "pages = ?", "20"));
    }

    @Test
    public void updatesOnlySetFieldsAndUpserts() {
        Book a = new Book("a", 10);
        a.state = "1";
        a.save();
        Book change = new Book(null, 0);
        change.state = "2";
        assertEquals(1, change.update(a.id));
        Book read = LitePal.findFirst(Book.class);
        assertEquals("a", read.title);
        assertEquals("2", read.state);
        assertEquals("a field at its type's default is not written", 10, read.pages);

        Book upsert = new Book("a", 99);
        assertTrue(upsert.saveOrUpdate("title = ?", "a"));
        assertEquals(a.id, upsert.id);
        assertEquals(1, LitePal.findAll(Book.class).size());
        assertTrue(new Book("c", 1).saveOrUpdate("title = ?", "c"));

        ContentValues cv = new ContentValues();
        cv.put("state", "2");
        assertEquals(2, LitePal.updateAll(Book.class, cv, "pages > ?", "0"));
    }

    @Test
    public void deletesAndLinksRowsAndAnswersAsync() throws InterruptedException {
        Book a = new Book("a", 1);
        a.save();
        Note n = new Note();
        n.text = "x";
        n.book = a;
        n.save();
        assertEquals(1, LitePal.where("book_id = ?", String.valueOf(a.id)).find(Note.class).size());

        assertEquals(1, a.delete());
        assertFalse(a.isSaved());
        new Book("b", 2).save();
        new Book("c", 3).save();
        assertEquals(1, LitePal.deleteAll(Book.class, "pages = ?", "2"));

        List<Book> async = new ArrayList<>();
        LitePal.findAllAsync(Book.class).listen(async::addAll);
        for (int i = 0; i < 100 && async.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("c", async.get(0).title);
    }
}
