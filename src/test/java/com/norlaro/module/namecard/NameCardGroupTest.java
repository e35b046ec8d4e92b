package com.norlaro.module.namecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norlaro.module.namecard.databinding.ActivityGroupDetailsBinding;
import com.norlaro.module.namecard.databinding.ActivityGroupingBinding;
import com.norlaro.module.namecard.databinding.ActivityTheBatchGroupBinding;
import com.norlaro.module.namecard.mindcard.mvvm.view.GroupDetailsActivity;
import com.norlaro.module.namecard.mindcard.mvvm.view.GroupingActivity;
import com.norlaro.module.namecard.mindcard.mvvm.view.TheBatchGroupActivity;
import com.norlaro.module.namecard.model.pojo.mindcard.VolumeSettingBean;

import cn.garnetro.module.module_integral.MineSession;
import cn.garnetro.rongxie.rx99dai.MainScreen;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Reply;

/** A group is created on the groups screen, two cards are moved into it in bulk, and the group lists them. */
@RunWith(RobolectricTestRunner.class)
public class NameCardGroupTest extends NameCardTestSupport {

    @Test
    public void createGroupMoveCardsInAndOpenIt() throws Exception {
        cn.garnetro.rongxie.rx99dai.MainScreen.tool("3020", "名片", com.norlaro.module.namecard.mindcard.mvvm.view.MindCardActivity.class);
        JsonArray emei = new JsonArray();
        emei.add(Reply.obj("companyName", "峨眉派", "position", "峨眉掌门"));
        JsonObject zhang = user.store.add("namecard_card", Reply.obj("name", "张三", "mobile", "13900000001", "groupingId", "", "companyInfo", emei));
        JsonObject li = user.store.add("namecard_card", Reply.obj("name", "李四", "mobile", "13900000002", "groupingId", ""));

        GroupingActivity grouping = Robolectric.buildActivity(GroupingActivity.class).setup().get();
        ActivityGroupingBinding groups = binding(grouping);
        waitUntil(() -> groups.myGroupList.getVisibility() == View.GONE);
        touch(groups.newGroupingButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_new_group_name)).setText("客户");
        click(dialog, "确定");
        waitUntil(() -> groups.myGroupList.getAdapter() != null && groups.myGroupList.getAdapter().getItemCount() == 1);
        String groupId = user.store.records("namecard_group").get(0).get("id").getAsString();

        Map<String, String> chosen = new LinkedHashMap<>();
        chosen.put("0", zhang.get("id").getAsString());
        chosen.put("1", li.get("id").getAsString());
        VolumeSettingBean volume = new VolumeSettingBean();
        volume.setMap(chosen);
        TheBatchGroupActivity batch = Robolectric.buildActivity(TheBatchGroupActivity.class,
                new Intent(app, TheBatchGroupActivity.class).putExtra("volume_set_entity", volume)).setup().get();
        ActivityTheBatchGroupBinding batchBinding = binding(batch);
        RecyclerView list = batchBinding.rvSetGroupMyGrouping;
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        touch(batchBinding.uiTitle.tvAddMore);
        waitUntil(batch::isFinishing);
        assertEquals(groupId, zhang.get("groupingId").getAsString());
        assertEquals(groupId, li.get("groupingId").getAsString());

        row(groups.myGroupList, 0).findViewById(R.id.ll_group_item).performClick();
        Intent open = shadowOf(grouping).getNextStartedActivity();
        assertEquals("客户", open.getStringExtra("group_item_name"));
        GroupDetailsActivity details = Robolectric.buildActivity(GroupDetailsActivity.class, open).setup().get();
        ActivityGroupDetailsBinding members = binding(details);
        waitUntil(() -> members.groupDetailList.getAdapter() != null && members.groupDetailList.getAdapter().getItemCount() == 2);
        // a member's row as drawn: letter, name over position and company, the ⋯ with its picture, then 删除, all apart
        waitUntil(() -> MineSession.findText(members.groupDetailList, "峨眉派") != null);
        View row = MineSession.findText(members.groupDetailList, "峨眉派");
        while (row.getParent() != members.groupDetailList) row = (View) row.getParent();
        View more = row.findViewById(R.id.iv_geng_duo), delete = row.findViewById(R.id.btnDelete);
        Rect letter = MainScreen.onScreen(row.findViewById(R.id.fl_name)), name = MainScreen.onScreen(row.findViewById(R.id.tv_name)),
                position = MainScreen.onScreen(row.findViewById(R.id.tv_zhi_wei)), company = MainScreen.onScreen(row.findViewById(R.id.tv_dan_wei));
        assertTrue(letter.right <= name.left && name.bottom <= position.top && position.right <= company.left
                && company.right <= MainScreen.onScreen(more).left && MainScreen.onScreen(more).right <= MainScreen.onScreen(delete).left);
        assertNotNull(((ImageView) more).getDrawable());
        View word = MineSession.findText((View) delete.getParent(), "删除");
        assertTrue(word != null && MainScreen.onScreen(delete).contains(MainScreen.onScreen(word)));
        assertTrue(MainScreen.onScreen(more).contains(MainScreen.onScreen(MineSession.findText(row, "更多"))));
        touch(word);
        waitUntil(() -> members.groupDetailList.getAdapter().getItemCount() == 1 && user.store.records("namecard_card").size() == 1);
    }

    /** A row of a list, laid out as the screen shows it. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(Dialog dialog, String text) {
        View button = find(dialog.getWindow().getDecorView(), text);
        if (button == null) throw new AssertionError("no button " + text);
        button.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** An empty group's page shows its no-data text; a card then moved into the group shows in its place. */
    @Test
    public void anEmptyGroupListsTheCardMovedIntoIt() throws Exception {
        user.store.add("namecard_group", Reply.obj("name", "客户"));
        JsonObject zhang = user.store.add("namecard_card", Reply.obj("name", "张三", "mobile", "13900000001", "groupingId", ""));
        GroupingActivity grouping = Robolectric.buildActivity(GroupingActivity.class).setup().get();
        ActivityGroupingBinding groups = binding(grouping);
        waitUntil(() -> groups.myGroupList.getAdapter() != null && groups.myGroupList.getAdapter().getItemCount() == 1);
        row(groups.myGroupList, 0).findViewById(R.id.ll_group_item).performClick();
        ActivityGroupDetailsBinding members = binding(Robolectric.buildActivity(GroupDetailsActivity.class, shadowOf(grouping).getNextStartedActivity()).setup().get());
        waitUntil(() -> members.noDataText.getVisibility() == View.VISIBLE && members.groupDetailList.getVisibility() == View.GONE);

        Map<String, String> chosen = new LinkedHashMap<>();
        chosen.put("0", zhang.get("id").getAsString());
        VolumeSettingBean volume = new VolumeSettingBean();
        volume.setMap(chosen);
        ActivityTheBatchGroupBinding batch = binding(Robolectric.buildActivity(TheBatchGroupActivity.class,
                new Intent(app, TheBatchGroupActivity.class).putExtra("volume_set_entity", volume)).setup().get());
        waitUntil(() -> batch.rvSetGroupMyGrouping.getAdapter() != null && batch.rvSetGroupMyGrouping.getAdapter().getItemCount() == 1);
        row(batch.rvSetGroupMyGrouping, 0).performClick();
        touch(batch.uiTitle.tvAddMore);
        waitUntil(() -> members.groupDetailList.getAdapter() != null && members.groupDetailList.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, members.noDataText.getVisibility());
    }
}
