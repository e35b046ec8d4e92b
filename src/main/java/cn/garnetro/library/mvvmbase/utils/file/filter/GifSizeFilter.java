/*
 * Rejects GIF items during Matisse media selection when their pixel bounds fall below a minimum
 * width or height, or their file exceeds a byte limit. constraintTypes limits the filter to GIF,
 * and filter asks needFiltering first, returning null so other types pass untouched. For a GIF it
 * reads the bounds through PhotoMetadataUtils and returns an IncapableCause with a localized
 * message to reject it, or null to accept it.
 */
package cn.garnetro.library.mvvmbase.utils.file.filter;

import android.content.Context;
import android.graphics.Point;

import cn.garnetro.library.mvvmbase.R;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;

public class GifSizeFilter extends Filter {

//Matisse中存在跟多个Filter，GifSizeFilter用于选择过程中的图片过滤。

    private int minWidth;
    private int minHeight;
    private int maxSizeInBytes;//过滤图片尺寸


    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSizeInBytes = maxSizeInBytes;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) {//跳过其他类型
            return null;
        }

        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // Width, height and byte size are checked together, and any one failing rejects the item;
        // e.g. with minWidth 320, a GIF 300 pixels wide fails whatever its height or size.
        if (size.x < minWidth || size.y < minHeight || item.size > maxSizeInBytes) {
            return new IncapableCause(1, context.getString(R.string.error_gif, minWidth, String.valueOf(PhotoMetadataUtils.getSizeInMB(maxSizeInBytes))));
        }
        return null;
    }
}
