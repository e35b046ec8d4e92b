package cn.garnetro.library.mvvmbase.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;

import cn.garnetro.library.util.express.model.dao.ExpressHistroyData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** LitePalManager's queries take their values as parameters (the express history is the model). */
@RunWith(RobolectricTestRunner.class)
public class LitePalManagerTest {

    @Before
    public void open() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    private static void save(String number, String name) {
        ExpressHistroyData data = new ExpressHistroyData();
        data.setKuaidihao(number);
        data.setName(name);
        data.setDate("2026-12-13");
        data.setImageUrl("");
        data.save();
    }

    @Test
    public void queriesWithParameters() {
        LitePalManager db = LitePalManager.getInstance();
        save("YT123456789", "圆通");
        save("SF' or '1'='1", "顺丰");
        save("ZT987654321", "中通");

        assertEquals(3, db.findAll(ExpressHistroyData.class).size());
        assertEquals("顺丰", db.findFirstWhere(ExpressHistroyData.class, "kuaidihao = ?", "SF' or '1'='1").getName());
        assertEquals(1, db.findAllWhere(ExpressHistroyData.class, "name = ? and date = ?", "中通", "2026-12-13").size());
        assertNull(db.findFirstWhere(ExpressHistroyData.class, "kuaidihao = ?", "none"));

        db.deleteAllWhere(ExpressHistroyData.class, "kuaidihao = ?", "YT123456789");
        assertEquals(2, db.findAll(ExpressHistroyData.class).size());
        db.deleteAll(ExpressHistroyData.class);
        assertEquals(0, db.findAll(ExpressHistroyData.class).size());
    }

    @Test
    public void updateAllWritesTheValues() {
        LitePalManager db = LitePalManager.getInstance();
        save("YT123456789", "圆通");
        save("ZT987654321", "中通");
        ContentValues values = new ContentValues();
        values.put("name", "圆通速递");

        db.updateAll(ExpressHistroyData.class, values, "kuaidihao = ?", "YT123456789");
        assertEquals("圆通速递", db.findFirstWhere(ExpressHistroyData.class, "kuaidihao = ?", "YT123456789").getName());
        assertEquals("中通", db.findFirstWhere(ExpressHistroyData.class, "kuaidihao = ?", "ZT987654321").getName());
    }
}
