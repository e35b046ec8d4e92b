/*
 * Holds one shared, in-memory list of course hot keys in a single enum instance, filled through
 * the setter or the returned list, from which a random entry can be drawn.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseHotKeyEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 课程的一些数据缓存
 */

public enum CourseDataManager {

  INSTANCE;
  private List<CourseHotKeyEntity.DsBean> hotKeyList;

  //获取热词列表，为空时创建
  public List<CourseHotKeyEntity.DsBean> getHotKeyList() {
    if (hotKeyList == null) {
      // Created lazily, so callers always get a list; a null passed to the setter is replaced here
      // on the next read.
      hotKeyList = new ArrayList<>();
    }
    return hotKeyList;
  }

  //随机获取
  public CourseHotKeyEntity.DsBean randomHotkey() {
    List<CourseHotKeyEntity.DsBean> hotKeyList = getHotKeyList();
    if (hotKeyList.isEmpty()) {
      // An empty list yields null, so callers must check before use.
      return null;
    }
    Random random = new Random();
    // nextInt(size) returns 0 to size-1, e.g. size 3 gives 0, 1 or 2, which always indexes a valid
    // entry.
    int nextInt = random.nextInt(hotKeyList.size());
    return hotKeyList.get(nextInt);
  }

  public void setHotKeyList(List<CourseHotKeyEntity.DsBean> hotKeyList) {
    this.hotKeyList = hotKeyList;
  }
}
