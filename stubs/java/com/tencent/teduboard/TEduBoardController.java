// Stand-in for the Tencent interactive whiteboard (com.tencent.teduboard.TEduBoardController), not the real
// SDK: it keeps the class's list of boards, the current board and each board's background image, and
// reports through TEduBoardCallback what the real board would: init, history synced, boards added,
// board switched, background image set. What the teacher does on the shared board reaches a run or test
// through the sync* driving methods. It draws nothing and sends nothing over a network.
package com.tencent.teduboard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TEduBoardController {
    /** The board every class starts with, and the file it belongs to. */
    public static final String DEFAULT_BOARD_ID = "#DEFAULT";

    private static TEduBoardController sCurrent;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<TEduBoardCallback> callbacks = new ArrayList<>();
    private final List<String> boardList = new ArrayList<>();
    private final Map<String, String> backgroundImages = new HashMap<>();
    private View renderView;
    private TEduBoardAuthParam authParam;
    private TEduBoardInitParam initParam;
    private int classId;
    private String currentBoard;
    private int boardSeq;
    private boolean drawEnable = true;
    private boolean dataSyncEnable = true;
    private boolean videoControlShown = true;
    private String boardRatio;

    public TEduBoardController(Context context) {
        this.context = context;
    }

    /** For runs and tests: the controller that was initialised last and not yet uninitialised. */
    public static TEduBoardController current() {
        return sCurrent;
    }

    /**
     * Joins the class's board: it starts with the default board; onTEBInit and then
     * onTEBHistroyDataSyncCompleted follow on the main thread.
     */
    public void init(TEduBoardAuthParam authParam, int classId, TEduBoardInitParam initParam) {
        this.authParam = authParam;
        this.classId = classId;
        this.initParam = initParam;
        renderView = new FrameLayout(context);
        resetBoards();
        sCurrent = this;
        // Init always succeeds here, whatever the auth params; the real board can fail to sign in
        // and report onTEBError.
        mainHandler.post(() -> {
            for (TEduBoardCallback cb : callbacks()) {
                cb.onTEBInit();
            }
            for (TEduBoardCallback cb : callbacks()) {
                cb.onTEBHistroyDataSyncCompleted();
            }
        });
    }

    public void uninit() {
        renderView = null;
        boardList.clear();
        backgroundImages.clear();
        currentBoard = null;
        if (sCurrent == this) {
            sCurrent = null;
        }
    }

    /** Back to a single default board. */
    public void reset() {
        resetBoards();
    }

    private void resetBoards() {
        boardList.clear();
        backgroundImages.clear();
        boardList.add(DEFAULT_BOARD_ID);
        currentBoard = DEFAULT_BOARD_ID;
    }

    public void addCallback(TEduBoardCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(TEduBoardCallback callback) {
        callbacks.remove(callback);
    }

    public View getBoardRenderView() {
        return renderView;
    }

    public List<String> getBoardList() {
        return boardList;
    }

    public String getCurrentBoard() {
        return currentBoard;
    }

    /** Adds a board (with url as its background when given), switches to it and returns its id. */
    public String addBoard(String url) {
        String boardId = "board-" + (++boardSeq);
        boardList.add(boardId);
        if (url != null) {
            backgroundImages.put(boardId, url);
        }
        currentBoard = boardId;
        mainHandler.post(() -> boardAdded(boardId));
        return boardId;
    }

    /** Sets the current board's background; onTEBSetBackgroundImage follows on the main thread. */
    public void setBackgroundImage(String url, int mode) {
        if (currentBoard != null) {
            backgroundImages.put(currentBoard, url);
        }
        mainHandler.post(() -> {
            for (TEduBoardCallback cb : callbacks()) {
                cb.onTEBSetBackgroundImage(url);
            }
        });
    }

    public void gotoBoard(String boardId) {
        if (boardList.contains(boardId)) {
            currentBoard = boardId;
            mainHandler.post(() -> boardSwitched(boardId));
        }
    }

    public String getBackgroundImage(String boardId) {
        return backgroundImages.get(boardId);
    }

    public void setDrawEnable(boolean enable) {
        // Only stored: nothing is drawn here, so turning drawing off changes nothing else.
        drawEnable = enable;
    }

    public boolean isDrawEnable() {
        return drawEnable;
    }

    public void setDataSyncEnable(boolean enable) {
        // Only stored. The real board stops sending its data when sync is off.
        dataSyncEnable = enable;
    }

    public boolean isDataSyncEnable() {
        return dataSyncEnable;
    }

    public void showVideoControl(boolean show) {
        videoControlShown = show;
    }

    public void setBoardRatio(String ratio) {
        boardRatio = ratio;
    }

    public String getBoardRatio() {
        return boardRatio;
    }

    // ---- driving: what another user (the teacher) does on the shared board ----

    /** The teacher added a board; it becomes the current one. */
    public void syncAddBoard(String boardId) {
        boardList.add(boardId);
        currentBoard = boardId;
        deliver(() -> boardAdded(boardId));
    }

    /** The teacher switched to another board. */
    public void syncGotoBoard(String boardId) {
        if (boardList.contains(boardId)) {
            currentBoard = boardId;
            deliver(() -> boardSwitched(boardId));
        }
    }

    /** The teacher deleted a board; when it was the current one, the first remaining board is shown. */
    public void syncDeleteBoard(String boardId) {
        if (boardList.remove(boardId)) {
            backgroundImages.remove(boardId);
            if (boardId.equals(currentBoard)) {
                currentBoard = boardList.isEmpty() ? null : boardList.get(0);
            }
            List<String> remaining = new ArrayList<>(boardList);
            String now = currentBoard;
            deliver(() -> {
                for (TEduBoardCallback cb : callbacks()) {
                    cb.onTEBDeleteBoard(remaining, now);
                }
            });
        }
    }

    private void boardAdded(String boardId) {
        for (TEduBoardCallback cb : callbacks()) {
            cb.onTEBAddBoard(Collections.singletonList(boardId), DEFAULT_BOARD_ID);
        }
        boardSwitched(boardId);
    }

    private void boardSwitched(String boardId) {
        for (TEduBoardCallback cb : callbacks()) {
            cb.onTEBGotoBoard(DEFAULT_BOARD_ID, boardId);
        }
    }

    private List<TEduBoardCallback> callbacks() {
        return new ArrayList<>(callbacks);
    }

    private void deliver(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    /** Who signs in to the board. */
    public static class TEduBoardAuthParam {
        public int sdkAppId;
        public String userId;
        public String userSig;

        public TEduBoardAuthParam(int sdkAppId, String userId, String userSig) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
        }
    }

    /** Board options; timSync: board data travels through the IM group. */
    public static class TEduBoardInitParam {
        public boolean timSync;
    }

    /** Progress report of a file being transcoded. */
    public static class TEduBoardTranscodeFileResult {
    }

    /** Board events. */
    public interface TEduBoardCallback {
        void onTEBError(int code, String msg);

        void onTEBWarning(int code, String msg);

        void onTEBInit();

        void onTEBHistroyDataSyncCompleted();

        void onTEBSyncData(String data);

        void onTEBUndoStatusChanged(boolean status);

        void onTEBRedoStatusChanged(boolean status);

        void onTEBImageStatusChanged(String fileId, String errorMsg, int status);

        void onTEBSetBackgroundImage(String url);

        void onTEBAddImageElement(String url);

        void onTEBBackgroundH5StatusChanged(String fileId, String docPath, int reason);

        void onTEBAddBoard(List<String> newBoardIds, String oldBoardId);

        void onTEBDeleteBoard(List<String> remainingBoardIds, String currentBoardId);

        void onTEBGotoBoard(String fileId, String boardId);

        void onTEBGotoStep(int step, int currentBoardCount);

        void onTEBRectSelected();

        void onTEBRefresh();

        void onTEBDeleteFile(String fileId);

        void onTEBSwitchFile(String fileId);

        void onTEBAddTranscodeFile(String fileId);

        void onTEBAddImagesFile(String fileId);

        void onTEBFileUploadProgress(String path, int currentBytes, int totalBytes, int uploadSpeed, float percent);

        void onTEBFileUploadStatus(String fileName, int uploadStep, int status, String errorMsg);

        void onTEBFileTranscodeProgress(String fileName, String fileId, String errorMsg, TEduBoardTranscodeFileResult fileStatus);

        void onTEBH5FileStatusChanged(String fileId, int status);

        void onTEBVideoStatusChanged(String videoId, int status, float currentTime, float duration);

        void onTEBSnapshot(String boardId, int code, String imageUrl);
    }
}
