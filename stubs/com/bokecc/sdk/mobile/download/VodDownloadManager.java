package com.bokecc.sdk.mobile.download;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the CC video SDK's VodDownloadManager (a plain stand-in of the CC download service,
 * not rebuilt). It keeps the download queue and its states, so the download screens show what was
 * asked for. No CC video service is reachable: a queued download waits ("等待中") until paused or
 * deleted and never finishes, so OnProcessDownloadListener is never called here.
 */
public class VodDownloadManager {
    private static final VodDownloadManager INSTANCE = new VodDownloadManager();

    private final List<DownloadOperator> operators = new CopyOnWriteArrayList<>();
    private OnUpdateDownload onUpdateDownload;
    private OnProcessDownloadListener onProcessDownloadListener;

    public interface OnUpdateDownload {
        void updateDownload();
    }

    public interface OnProcessDownloadListener {
        /**
         * A download has written its whole file.
         */
        void onDownloadFinish(DownloadOperator operator);
    }

    public static VodDownloadManager getInstance() {
        return INSTANCE;
    }

    public List<DownloadOperator> getDownloadOperators() {
        return operators;
    }

    public boolean isExistDownloadInfo(String fileName) {
        for (DownloadOperator operator : operators) {
            if (operator.getVodDownloadBean().getFileName().equals(fileName)) {
                return true;
            }
        }
        return false;
    }

    public void insertBatchDownload(List<DownloadConfig> configs) {
        for (DownloadConfig config : configs) {
            if (!isExistDownloadInfo(config.fileName)) {
                operators.add(new DownloadOperator(new VodDownloadBean(config.videoId, config.fileName)));
            }
        }
        update();
    }

    public void deleteDownloadInfo(DownloadOperator operator) {
        operators.remove(operator);
        update();
    }

    public void resumeOrPauseDownload(DownloadOperator operator) {
        if (operator.getStatus() == DownloadOperator.PAUSE) {
            resumeDownload(operator);
        } else if (operator.getStatus() != DownloadOperator.FINISH) {
            operator.setStatus(DownloadOperator.PAUSE);
            update();
        }
    }

    public void resumeDownload(DownloadOperator operator) {
        if (operator.getStatus() == DownloadOperator.PAUSE) {
            operator.setStatus(DownloadOperator.WAIT);
            update();
        }
    }

    public void pauseAllDownload() {
        for (DownloadOperator operator : operators) {
            if (operator.getStatus() == DownloadOperator.WAIT || operator.getStatus() == DownloadOperator.DOWNLOAD) {
                operator.setStatus(DownloadOperator.PAUSE);
            }
        }
        update();
    }

    /**
     * Downloads waiting or running.
     */
    public int getDownloadingCount() {
        int count = 0;
        for (DownloadOperator operator : operators) {
            if (operator.getStatus() == DownloadOperator.WAIT || operator.getStatus() == DownloadOperator.DOWNLOAD) {
                count++;
            }
        }
        return count;
    }

    public void setOnUpdateDownload(OnUpdateDownload onUpdateDownload) {
        this.onUpdateDownload = onUpdateDownload;
    }

    public void setOnProcessDownloadListener(OnProcessDownloadListener listener) {
        this.onProcessDownloadListener = listener;
    }

    private void update() {
        if (onUpdateDownload != null) {
            onUpdateDownload.updateDownload();
        }
    }
}
