/*
 * Stores diary entries and their content cells in the local LitePal database, and reads or deletes
 * them again. The two thin save methods and saveDiaryFromServer all feed saveOrUpdateItem. It
 * finds an existing item by rijiid, then timestamp, then row id, fills it with JSON of the cells
 * plus derived date strings, saves it, and then saves each cell linked to it. Deletion looks an
 * item up by rijiid and falls back to its timestamp, removing the cells' local media files, the
 * cell rows and the item row. The query methods are plain LitePal where/order/limit calls shared
 * by these paths.
 */
package com.bradalio.util;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.bradalio.db.EditData;
import com.bradalio.db.EditItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.List;

import org.litepal.LitePal;

public enum EditDataItemDbUtils {
    INSTANCE;

    /**
     * 新建或更新item
     * @param rijiType 日记类型
     * @return 生成item
     * @param updateHomeServer 是否是从服务端同步的数据
     * @param fromDetail 是否是从item详情过来
     */
    public EditItem updateItemByRijiid(@NonNull List<EditData> editDataList,
                                       @NonNull String rijiid, @NonNull String rijiType, @NonNull String mobile, String itemId,
                                       boolean updateHomeServer, boolean fromDetail, String rijibenid, String rijibenname,
                                       String title, String totaltime) {

        // Passes "-1" as timestamp, so the lookup goes by rijiid and then itemId, with uploadType
        // "1"; because the timestamp is "-1", a found item saved from detail keeps its stored
        // time.
        return saveOrUpdateItem(editDataList, "-1", rijiid, rijiType, mobile, itemId, "1",
                updateHomeServer, fromDetail, rijibenid, rijibenname, title, totaltime);
    }

    /**
     * 新建或更新item
     * @param timeStamp 新增时间戳, 更新时间戳长id
     * @param rijiType 日记类型
     * @param updateHomeServer 是否是从服务端同步的数据
     * @param fromDetail 是否是从item详情过来
     */
    public EditItem saveItemByTimeStamp(@NonNull List<EditData> editDataList,
                                        @NonNull String timeStamp, @NonNull String rijiType, @NonNull String mobile,
                                        String itemId, boolean updateHomeServer, boolean fromDetail,
                                        String rijibenid, String rijibenname,
                                        String title, String totaltime) {

        // Passes an empty rijiid, so no rijiid lookup happens and the item is found by timeStamp
        // or itemId; uploadType "0" puts it among findItemListByNoUpload's results.
        return saveOrUpdateItem(editDataList, timeStamp, "", rijiType, mobile, itemId,
                "0", updateHomeServer, fromDetail, rijibenid, rijibenname, title, totaltime);
    }

    /**
     * 新建或更新item
     * @param timeStamp 新增时间戳, 更新时间戳长id
     * @param rijiType 日记类型
     * @param mobile 用户id
     * @param itemtypeId 数据库中item的id, 无则为-1
     * @param uploadType 上传标记, 1:更新, 0:新增插入
     * @param updateHomeServer 是否是从服务端同步的数据
     * @param fromDetail 是否是日记详情更新
     */
    @SuppressLint({"SimpleDateFormat", "SimpleDateFormat"})
    public EditItem saveOrUpdateItem(@NonNull List<EditData> editDataList, @NonNull String timeStamp,
                                     @NonNull String rijiid, @NonNull String rijiType, @NonNull String mobile,
                                     @NonNull String itemtypeId, @NonNull String uploadType, boolean updateHomeServer,
                                     boolean fromDetail, @NonNull String rijibenid, @NonNull String rijibenname,
                                     @NonNull String title, String totaltime) {
        EditItem item = null;

        // Server-synced data skips every lookup and always gets a new row, so a synced entry does
        // not overwrite a local one through this method.
        if (!updateHomeServer) {
            //get item by rijiid
            if (!rijiid.isEmpty()) {
                // The lookups run in the order rijiid, timestamp, row id and stop at the first
                // hit; an empty rijiid or a "-1" value means that key is absent.
                item = findOneItemByRijiid(rijiid);
            }

            //get item by time stamp
            if (item == null && !timeStamp.equals("-1")) {
                item = findOneItemByTimeStamp(timeStamp);
            }

            //get item by db id
            if (item == null && !itemtypeId.equals("-1")) {
                item = findOneItemByItemid(itemtypeId);
            }
        }

        if (item == null) {
            //新建item
            item = new EditItem();
            if (updateHomeServer) {
                //从日记本服务器同步日记标记为1
                item.setDataFlag("1");
            } else {
                item.setDataFlag("0");
            }
        } else {
            //更新时间戳显示新的时间
            if (!fromDetail) {   //如果是从详情进来,不用更新时间到最新
                // Example: an existing item saved from anywhere but detail gets the current time,
                // so it moves to the top of the timeStamp-desc lists; the incoming timeStamp
                // argument is discarded.
                timeStamp = String.valueOf(new Date().getTime());
            }
        }

        // "-1" is the marker for no timestamp, so the stored value is kept, or the current time is
        // used when the item has none.
        if (timeStamp.equals("-1")) {
            timeStamp = item.getTimeStamp() != null ? item.getTimeStamp() : String.valueOf(new Date().getTime());
        }
        item.setTimeStamp(timeStamp);

        //上传标志, 1:更新, 0:插入
        item.setUploadType(uploadType);
        // Each cell's link to its item is cleared so the JSON holds only cell fields and not the
        // linked item; the save loop below sets the link again.
        for (int m = 0; m < editDataList.size(); m++) {//序列化前清除关联的item
            EditData editData = editDataList.get(m);
            if (editData.getEditItem() != null) {
                editData.setEditItem(null);
            }
        }
        String content = new Gson().toJson(editDataList);
        item.setContent(content);
        // timeStamp is read as epoch milliseconds here, and a non-numeric value throws
        // NumberFormatException before anything is saved.
        Date date=new Date(Long.parseLong(timeStamp));
        // Both formats and the weekday below use the default time zone.
        String time = new SimpleDateFormat("yyyy年MM月dd日").format(date);
        item.setTime(time);
        //日记类型
        item.setType(rijiType);
        String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        item.setDate(dateStr);
        // The weekday comes from timeStamp, like the date.
        item.setWeek("星期" + getWeek(date));
        item.setMobile(mobile);

        item.setRijibenid(rijibenid);
        item.setRijibenname(rijibenname);
        item.setTitle(title);
        // totaltime must be a decimal integer string; null or other text throws
        // NumberFormatException, still before the save.
        item.setTotaltime(Integer.parseInt(totaltime));

        item.setRijiid(rijiid);
        // The item is saved before its cells because the cleanup and the cell links below need its
        // database id.
        item.save();

        // The cells saved here replace the item's earlier ones (an upload saves copies of them).
        Set<Long> kept = new HashSet<>();
        for (EditData editData : editDataList) kept.add(editData.getBaseObjId());
        // Example: with stored cells 4, 5 and 6 and a list holding 4 and 6, only cell 5 is
        // deleted; the listed cells are then saved again below.
        for (EditData old : findOneItemDataListByItemId(item.getId())) {
            if (!kept.contains(old.getBaseObjId())) old.delete();
        }

        for (int n = 0; n < editDataList.size(); n++) {
            EditData editData = editDataList.get(n);
            editData.setEditItem(item);
            editData.setRijiid(rijiid);
            // Saving each cell with the item and rijiid lets findOneItemDataListByItemId and
            // findOneItemDataListByRijiIdWithAsc find it later.
            editData.save();
        }
        // The returned item carries its cells, as the lists show them.
        item.setEditDatas(editDataList);

        return item;
    }

    /**
     * 保存从服务端获取的日记item到手机
     */
    public EditItem saveDiaryFromServer(EditItem item, String mobile) {

        // The row actually saved is a new EditItem created in saveOrUpdateItem, which sets this
        // same flag itself because updateHomeServer is true.
        item.setDataFlag("1");

        String rijibenid = item.getRijibenid();
        String rijibenname = item.getRijibenname();
        String title = item.getTitle();

        // Type "1" entries arrive flat, so their cells are rebuilt: a text cell (cellType "1")
        // with the first paragraph, then at most one media cell; other types keep the cells they
        // already carry.
        if ("1".equals(item.getType())) {     //普通日记需要做处理
            //没有生成item的editdata, item type默认为文本类型
            List<EditData> editDatas = new ArrayList<>();

            //页面顶部文本
            EditData editDataNoBind = new EditData();
            //获取首段文字
            String firstPara = item.getFistpara();
            editDataNoBind.setCellType("1");
            editDataNoBind.setInputStr(firstPara);
            editDatas.add(editDataNoBind);

            String timeLineListtype = item.getItemtype();
            // itemtype "1" adds an image cell (cellType "0"), "2" a video cell ("2") with vid, and
            // "3" an audio cell ("3") with length and vid; any other value adds no media cell.
            switch (timeLineListtype) {
                case "1":   //图片
                    EditData imageData = new EditData();
                    imageData.setCellType("0");
                    imageData.setAndroidLocalImageUrl(item.getAndroidLocalImageUrl());
                    imageData.setImageUrl(item.getImgurl());
                    editDatas.add(imageData);
                    break;
                case "2":   //短视频
                    EditData videoData = new EditData();
                    videoData.setCellType("2");
                    videoData.setAndroidLocalImageUrl(item.getAndroidLocalImageUrl());
                    videoData.setImageUrl(item.getImgurl());
                    videoData.setVid(item.getVid());
                    editDatas.add(videoData);
                    break;
                case "3":   //音频

                    EditData voiceData = new EditData();
                    voiceData.setCellType("3");

                    voiceData.setTime(item.getLength());
                    voiceData.setVid(item.getVid());
                    editDatas.add(voiceData);
                    break;
                default:
                    break;
            }

            //普通日记, 设置普通日记的显示item
            item.setEditDatas(editDatas);
        }


        // With updateHomeServer true the lookups are skipped, so the item id passed here selects
        // no row and a new item is always created; fromDetail false only matters for found items.
        return saveOrUpdateItem(item.getEditDatas(), item.getTimeStamp(),
                item.getRijiid(), item.getType(), mobile, String.valueOf(item.getId()), "1",
                true, false, rijibenid, rijibenname, title, String.valueOf(item.getTotaltime()));
    }

    /**
     * Maps Calendar.DAY_OF_WEEK (1 for Sunday through 7 for Saturday, in the default time zone) to
     * a Chinese weekday character; for example, a Wednesday gives 4, then "三", stored as "星期三".
     */
    private String getWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String week = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(week)) {
            week = "日";
        } else if ("2".equals(week)) {
            week = "一";
        } else if ("3".equals(week)) {
            week = "二";
        } else if ("4".equals(week)) {
            week = "三";
        } else if ("5".equals(week)) {
            week = "四";
        } else if ("6".equals(week)) {
            week = "五";
        } else if ("7".equals(week)) {
            week = "六";
        }
        return week;
    }

    /**
     * 生成新的List<EditData>
     */
    @NonNull
    public List<EditData> ganeralNewEditDatas(List<EditData> editDatas) {
        // Returns a list of the same size and order, holding a fresh EditData filled by copyField
        // from each original.
        List<EditData> newEditDatasList = new ArrayList<>();
        for (int i = 0; i < editDatas.size(); i++) {
            EditData editData = new EditData();
            EditData editDataOld = editDatas.get(i);
            editData.copyField(editDataOld);
            newEditDatasList.add(editData);
        }

        return newEditDatasList;
    }

    /**
     * Deletes at most one item, by rijiid when it has one; a null or empty rijiid becomes "-1",
     * and the timestamp lookup runs only when the rijiid lookup finds nothing.
     */
    public void deleteOneItem(EditItem dbItem) {
        boolean result;

        String rijiid = dbItem.getRijiid();
        result = deleteOneItemByRijiId((rijiid != null) && !rijiid.isEmpty() ? dbItem.getRijiid() : "-1");

        if (!result) {
            deleteOneItemByTimeStamp(dbItem.getTimeStamp());
        }

    }

    //删除指定时间戳的日记条目和关联的图片数据
    private boolean deleteOneItemByTimeStamp(String timeStamp) {

        EditItem editItem = null;
        editItem = findOneItemByTimeStamp(timeStamp);

        // Returns true once a row was found, after removing its media files, its cell rows and
        // then the item row.
        if (editItem != null) {
            List<EditData> editdataList = findOneItemDataListByItemId(editItem.getId());
            deleteLocalFile(editdataList);
            editItem.delete();
            return true;
        }

        return false;
    }

    private boolean deleteOneItemByRijiId(String rijiid) {

        EditItem editItem = null;
        editItem = findOneItemByRijiid(rijiid);

        // Same steps as the timestamp variant, keyed on rijiid; false tells deleteOneItem to try
        // the timestamp.
        if (editItem != null) {
            List<EditData> editdataList = findOneItemDataListByItemId(editItem.getId());
            deleteLocalFile(editdataList);
            editItem.delete();
            return true;
        }

        return false;
    }

    // 删除editdata关联的本地图片, 视频第一帧图片, 视频
    private void deleteLocalFile(List<EditData> dbData) {

        // Cell type "0" removes the image file, "2" the thumbnail and the video file, and "3" its
        // local file; null or missing paths are skipped, and every cell row is deleted whatever
        // its type.
        for (EditData oneData : dbData) {
            String cellType = oneData.getCellType();
            if (cellType.equals("0")) {  //图片
                String localPath = oneData.getAndroidLocalImageUrl();
                if ((localPath != null) && FileUtils.exists(localPath)) {
                    FileUtils.deleteFile(localPath);
                }
            } else if (cellType.equals("2")) {  //短视频
                String localPath = oneData.getAndroidLocalImageUrl();
                String videoLocalPath = oneData.getAndroidLocalPath();
                if ((localPath != null) && FileUtils.exists(localPath)) {
                    FileUtils.deleteFile(localPath);
                }
                if ((videoLocalPath != null) && FileUtils.exists(videoLocalPath)) {
                    FileUtils.deleteFile(videoLocalPath);
                }

            } else if (cellType.equals("3")) {  //长视频
                String localPath = oneData.getAndroidLocalPath();
                if ((localPath != null) && FileUtils.exists(localPath)) {
                    FileUtils.deleteFile(localPath);
                }
            }

            oneData.delete();

        }
    }

    /**
     * 删除所有的日记条目和data数据
     */
    public void deleteAllItem() {
        // Clears rows only: media files on disk stay, unlike with deleteOneItem.
        LitePal.deleteAll(EditItem.class);
        LitePal.deleteAll(EditData.class);
    }

    /**
     * 查询某个日记条目的数据集合
     */
    public List<EditData> findOneItemDataListByItemId(int itemId) {
        // edititem_id is the foreign-key column LitePal fills when a cell is saved after
        // setEditItem.
        return LitePal.where("edititem_id=?", String.valueOf(itemId)).find(EditData.class);
    }

    public List<EditData> findOneItemDataListByItemIdWithAsc(int itemId) {
        // Same cells as above, sorted by the distance column ascending.
        return LitePal.where("edititem_id=?", String.valueOf(itemId)).order("distance asc").find(EditData.class);
    }

    public List<EditData> findOneItemDataListByRijiIdWithAsc(String rijiId) {
        // Matches the rijiid each cell was given in saveOrUpdateItem, sorted by distance
        // ascending.
        return LitePal.where("rijiid=?", String.valueOf(rijiId)).order("distance asc").find(EditData.class);
    }

    /**
     * 查询所有的data数据
     */
    public List<EditData> findAllEditDataList() {
        return LitePal.findAll(EditData.class);
    }

    /**
     * 查询某个日记条目的实体
     */
    public EditItem findOneItemByItemid(@NonNull String itemtypeId) {
        return LitePal.where("id=?", itemtypeId).findFirst(EditItem.class);
    }

    /**
     * 查询某个日记条目的实体
     */
    public EditItem findOneItemByRijiid(@NonNull String rijiid) {
        // findFirst returns null when nothing matches, which lets saveOrUpdateItem fall through to
        // its next key.
        return LitePal.where("rijiid=?", rijiid).findFirst(EditItem.class);
    }

    /**
     * 查询某个日记条目的实体
     */
    public EditItem findOneItemByTimeStamp(@NonNull String timeStamp) {
        return LitePal.where("timeStamp=?", timeStamp).findFirst(EditItem.class);
    }

    /**
     * 查询最近的条目列表, 按照时间戳降序排序
     */
    public List<EditItem> findAllItemListWithTimeStampDesc() {
        // The ten newest items across every mobile, newest first.
        return LitePal.order("timeStamp desc").limit(10).find(EditItem.class);
    }

    /**
     * 按用户名查询条目列表, 按照时间戳降序排序
     */
    public List<EditItem> findItemListWithMobile(String mobile) {return LitePal.where("mobile=?", mobile).order("timeStamp desc").find(EditItem.class);
    }

    /**
     * 按用户名查询没有上传json条目列表
     */
    public List<EditItem> findItemListByNoUpload(String mobile) {
        List<EditItem> findList = new ArrayList<>();
        List<EditItem> allItemList = findItemListWithMobile(mobile);

        // Filters in memory, keeping items whose uploadType is "0" (the mark saveItemByTimeStamp
        // sets) in the newest-first order of findItemListWithMobile.
        for (EditItem one : allItemList) {
            String uploadStr = one.getUploadType();
            if ((uploadStr != null) && uploadStr.equals("0")) {
                findList.add(one);
            }
        }

        return findList;
    }
}
