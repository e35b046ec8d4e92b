// Stand-in for the Ximalaya download SDK (not served): an album with downloaded tracks.
package com.ximalaya.ting.android.sdkdownloader.model;

public class XmDownloadAlbum {
    private final long albumId;
    private final String albumTitle;
    private final String coverUrlMiddle;
    private int trackCount;
    private long downloadTrackSize;

    public XmDownloadAlbum(long albumId, String albumTitle, String coverUrlMiddle) {
        this.albumId = albumId;
        this.albumTitle = albumTitle;
        this.coverUrlMiddle = coverUrlMiddle;
    }

    public void addTrack(long bytes) {
        trackCount++;
        downloadTrackSize += bytes;
    }

    public long getAlbumId() {
        return albumId;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getCoverUrlMiddle() {
        return coverUrlMiddle;
    }

    public int getTrackCount() {
        return trackCount;
    }

    public long getDownloadTrackSize() {
        return downloadTrackSize;
    }
}
