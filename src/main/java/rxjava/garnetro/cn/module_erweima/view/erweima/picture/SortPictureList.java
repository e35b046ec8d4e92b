/*
 * Orders picture paths newest first by comparing their files' last-modified times.
 */
package rxjava.garnetro.cn.module_erweima.view.erweima.picture;

import java.io.File;
import java.util.Comparator;

public class SortPictureList implements Comparator {

    /**
     * 按修改时间降序
     */
    @Override
    public int compare(Object o1, Object o2) {
        String left = o1.toString();
        String right = o2.toString();
        File file1 = new File(left);
        File file2 = new File(right);
        // The arguments are swapped to get descending order. For a modified at 2000 and b at 1000,
        // Long.compare(1000, 2000) is -1, so a comes first. A missing file reports 0 and sorts
        // last.
        return Long.compare(file2.lastModified(), file1.lastModified());
    }
}
