/*
 * Mapping step for the new-item stream: it appends each item's majorid to the shared
 * DiscoverNewService.MajorId builder and trims each thumbnail list, returning the same list.
 */
package com.norlaro.module.discover.view.fragment;

import com.norlaro.module.discover.model.api.DiscoverNewService;
import com.norlaro.module.discover.model.pojo.DiscoverItemEntity;

import java.util.List;

import rx.functions.Func1;

public final class MajorIdMapper implements Func1 {
  public static final MajorIdMapper instance = new MajorIdMapper();

  private MajorIdMapper() {
  }

  @Override
  public final Object call(Object input) {
    List list = (List) input;
    StringBuilder builder = DiscoverNewService.MajorId.getBuilder();
    for (Object element : list) {
      DiscoverItemEntity entity = (DiscoverItemEntity) element;
      String majorid = entity.getMajorid();
      builder.append("|").append(majorid);
      List thumbnail = entity.getThumbnail();
      // subList(3, size).clear() trims in place to the first three entries; five thumbnails become
      // three.
      if (thumbnail.size() > 3) {
        thumbnail.subList(3, thumbnail.size()).clear();
      }
    }

    return list;
  }
}
