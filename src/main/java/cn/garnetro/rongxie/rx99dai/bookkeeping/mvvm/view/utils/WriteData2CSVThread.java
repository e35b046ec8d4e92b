/*
 * Writes a list of entries to a CSV file in the app directory on its own thread, then reports the
 * file path through a listener. run builds the whole file text in memory, as a header row followed
 * by one row per entry. It writes that text after a fixed byte prefix, replacing any existing file
 * of the same name. Every field value passes through csvField for quoting.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.utils;

import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.ExcelEntity;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * @description: 将数据写入csv文件中
 */
public class WriteData2CSVThread extends Thread {
    List<ExcelEntity.ExcelBean> excelBeanList;
    StringBuilder               stringBuilder;
    String                      fileName;
    private OnFinishListener finishListener;

    public WriteData2CSVThread(List<ExcelEntity.ExcelBean> excelBeanList, String fileName) {
        this.excelBeanList = excelBeanList;
        this.fileName = fileName;
    }

    public void setOnFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void run() {
        super.run();
        // The name is appended directly to FileUtils.getAppDir() with no separator added here.
        final String filePath = FileUtils.getAppDir() + fileName + ".csv";
        File file = new File(filePath);
        // If creation fails, the error is only printed, and the stream below still tries to open
        // the path.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream fos = null;
        //全部数据保存成csv
        try {
            // false truncates, so each run replaces the previous export instead of adding to it.
            fos = new FileOutputStream(file, false);
            //防止乱码
            byte[] data = new byte[]{(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};
            fos.write(data);
            stringBuilder = new StringBuilder();
            // The seven header columns match the seven fields written per row. Each row ends in a
            // trailing comma, and field values that hold a comma, quote or line break are quoted.
            stringBuilder.append("账本,类型,类别,金额,日期,支付方式,备注,");
            stringBuilder.append("\n");
            for (int i = 0; i < excelBeanList.size(); i++) {
                stringBuilder.append(csvField(excelBeanList.get(i).getZhangbenName())).append(",");
                stringBuilder.append(csvField(excelBeanList.get(i).getName())).append(",");
                stringBuilder.append(csvField(excelBeanList.get(i).getTypeName())).append(",");
                stringBuilder.append(csvField(excelBeanList.get(i).getMoney())).append(",");
                stringBuilder.append(csvField(excelBeanList.get(i).getDate())).append(",");
                stringBuilder.append(csvField(excelBeanList.get(i).getAccount())).append(",");
                stringBuilder.append(csvField(excelBeanList.get(i).getNote())).append(",");
                stringBuilder.append("\n");
            }
            // getBytes with no argument encodes in the platform default charset.
            fos.write(stringBuilder.toString().getBytes());
            fos.flush();
            fos.close();
            // Reached only after a successful write and close. If no listener was set, this call
            // throws, the exception is caught and printed, and no completion is reported.
            finishListener.onFinish(filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Quotes a value that holds a comma, quote or line break and doubles its inner quotes, so a"b
     * becomes "a""b". A null value becomes the text "null".
     */
    private static String csvField(Object value) {
        String text = String.valueOf(value);
        if (text.contains(",") || text.contains("\"") || text.contains("\n") || text.contains("\r")) {
            return "\"" + text.replace("\"", "\"\"") + "\"";
        }
        return text;
    }

    /**
     * onFinish runs on the writer thread, not on the thread that started it.
     */
    public interface OnFinishListener {
        public void onFinish(String filePath);
    }
}
