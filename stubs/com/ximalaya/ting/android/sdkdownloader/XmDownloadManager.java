// Stand-in for the Ximalaya download SDK (not served): fetches no audio; "downloading" a catalogue track records it as downloaded at once (size from its length at 64 kbit/s) while the app runs; an unbought paid track or unknown id fails.
package com.ximalaya.ting.android.sdkdownloader;

import android.os.Handler;
import android.os.Looper;

import com.ximalaya.ting.android.opensdk.datatrasfer.StandInCatalogue;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.sdkdownloader.downloadutil.IDoSomethingProgress;
import com.ximalaya.ting.android.sdkdownloader.exception.BaseRuntimeException;
import com.ximalaya.ting.android.sdkdownloader.model.XmDownloadAlbum;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class XmDownloadManager {
    private static final int BYTES_PER_SECOND = 64000 / 8;
    private static XmDownloadManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Long, Track> downloaded = new LinkedHashMap<>();

    private XmDownloadManager() {
    }

    public static synchronized XmDownloadManager getInstance() {
        if (instance == null) {
            instance = new XmDownloadManager();
        }
        return instance;
    }

    public void downloadSingleTrack(long trackId, IDoSomethingProgress<BaseRuntimeException> progress) {
        Track track = StandInCatalogue.track(trackId);
        String failure = track == null ? "track " + trackId + " is not in the catalogue"
                : track.isPaid() && !track.isFree() && !track.isAuthorized() ? "this track has not been bought" : null;
        if (failure == null) {
            downloaded.put(trackId, track);
        }
        if (progress != null) {
            handler.post(() -> {
                progress.begin();
                if (failure == null) {
                    progress.success();
                } else {
                    progress.fail(new BaseRuntimeException(failure));
                }
            });
        }
    }

    /** Drops an unfinished download; every download here finishes at once, so there is none. */
    public void cancelDownloadSingleTrack(long trackId) {
    }

    /** The downloaded tracks, or (complete false) the unfinished ones, of which there are none. */
    public List<Track> getDownloadTracks(boolean complete) {
        return complete ? new ArrayList<>(downloaded.values()) : new ArrayList<>();
    }

    public Track getDownloadInfo(long trackId, boolean complete) {
        return complete ? downloaded.get(trackId) : null;
    }

    public List<Track> getDownloadTrackInAlbum(long albumId, boolean complete) {
        List<Track> tracks = new ArrayList<>();
        for (Track track : getDownloadTracks(complete)) {
            if (track.getAlbum() != null && track.getAlbum().getAlbumId() == albumId) {
                tracks.add(track);
            }
        }
        return tracks;
    }

    public List<XmDownloadAlbum> getDownloadAlbums(boolean complete) {
        Map<Long, XmDownloadAlbum> albums = new LinkedHashMap<>();
        for (Track track : getDownloadTracks(complete)) {
            if (track.getAlbum() == null) {
                continue;
            }
            long id = track.getAlbum().getAlbumId();
            XmDownloadAlbum album = albums.get(id);
            if (album == null) {
                album = new XmDownloadAlbum(id, track.getAlbum().getAlbumTitle(), track.getAlbum().getCoverUrlSmall());
                albums.put(id, album);
            }
            album.addTrack((long) track.getDuration() * BYTES_PER_SECOND);
        }
        return new ArrayList<>(albums.values());
    }

    public void clearDownloadedAlbum(long albumId, IDoSomethingProgress<BaseRuntimeException> progress) {
        for (Track track : getDownloadTrackInAlbum(albumId, true)) {
            downloaded.remove(track.getDataId());
        }
        done(progress);
    }

    public void clearDownloadTracks(List<Long> trackIds, IDoSomethingProgress<BaseRuntimeException> progress) {
        for (Long id : trackIds) {
            downloaded.remove(id);
        }
        done(progress);
    }

    private void done(IDoSomethingProgress<BaseRuntimeException> progress) {
        if (progress != null) {
            handler.post(() -> {
                progress.begin();
                progress.success();
            });
        }
    }
}
