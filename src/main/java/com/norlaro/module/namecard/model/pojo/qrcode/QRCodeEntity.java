/*
 * Pairs a display name with a Drawable, both set and read through plain accessors, and neither is
 * checked for null.
 */
package com.norlaro.module.namecard.model.pojo.qrcode;

import android.graphics.drawable.Drawable;

public class QRCodeEntity {

  private String name;
  private Drawable mDrawable;

  public Drawable getDrawable() {
    return mDrawable;
  }

  public String getName() {
    return name;
  }

  public void setDrawable(Drawable drawable) {
    mDrawable = drawable;
  }

  public void setName(String name) {
    this.name = name;
  }
}
