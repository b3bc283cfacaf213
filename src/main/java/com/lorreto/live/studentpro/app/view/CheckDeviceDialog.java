/*
 * Walks the user through a three-step device check in one dialog: a start screen, a microphone
 * test that records a short clip and plays it back, and a front-camera preview test. An integer
 * state drives the flow: 0 start, 1 ready to record, 2 recording or playing, 201 microphone
 * failed, 3 camera preview, 301 camera failed, 4 all passed. Each button handler acts only in the
 * states it expects and swaps which view group is visible. The camera opens and closes through
 * SurfaceHolder callbacks, and dismissing the dialog frees the recorder, player, camera and clip
 * file.
 */
package com.lorreto.live.studentpro.app.view;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.common.image.ImageConfigImpl;
import com.lorreto.live.studentpro.app.utils.SpUtils;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ThirdViewUtil;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CheckDeviceDialog extends BaseDialog implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener {


    @BindView(R.id.dialog_close_img)
    ImageView dialogCloseImg;
    @BindView(R.id.dialog_circle_one_device)
    View dialogCircleOneDevice;
    @BindView(R.id.dialog_circle_one_line)
    View dialogCircleOneLine;
    @BindView(R.id.dialog_circle_two_device)
    View dialogCircleTwoDevice;
    @BindView(R.id.dialog_circle_two_line)
    View dialogCircleTwoLine;
    @BindView(R.id.dialog_circle_three_device)
    View dialogCircleThreeDevice;
    @BindView(R.id.diaolg_check_device_title)
    TextView diaolgCheckDeviceTitle;
    @BindView(R.id.diaolg_camera_img)
    ImageView diaolgCameraImg;
    @BindView(R.id.diaolg_camera_describe)
    TextView diaolgCameraDescribe;
    @BindView(R.id.dialog_camera_view)
    SurfaceView dialogCameraView;
    @BindView(R.id.diaolg_no_camera_but)
    Button diaolgNoCameraBut;
    @BindView(R.id.diaolg_camera_ok_but)
    Button diaolgCameraOkBut;
    @BindView(R.id.diaolg_recode_img)
    ImageView diaolgRecodeImg;
    @BindView(R.id.diaolg_sound_wave_img)
    ImageView diaolgSoundWaveImg;
    @BindView(R.id.diaolg_recode_describe)
    TextView diaolgRecodeDescribe;
    @BindView(R.id.diaolg_recode_start_but)
    Button diaolgRecodeStartBut;
    @BindView(R.id.diaolg_no_sound_but)
    Button diaolgNoSoundBut;
    @BindView(R.id.diaolg_voiced_but)
    Button diaolgVoicedBut;
    @BindView(R.id.diaolg_check_decice_img)
    ImageView diaolgCheckDeciceImg;
    @BindView(R.id.diaolg_check_decice_describe)
    TextView diaolgCheckDeciceDescribe;
    @BindView(R.id.diaolg_check_decice_start)
    Button diaolgCheckDeciceStart;


    private View contentView;
    private SurfaceHolder surfaceHolder;
    /**
     * Only the click handlers change it, and each step button checks it first, ignoring clicks in
     * states it does not handle.
     */
    private int state;
    private Camera camera;
    private MediaPlayer mediaPlayer;
    private MediaRecorder recorder;
    /**
     * Path of the clip currently on disk, or null once it is gone; releaseAudio and the failure
     * branch of stopRecording delete the file and clear this together.
     */
    private String recordFilePath;

    public CheckDeviceDialog(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        state = 0;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_check_device, null);
        setContentView(contentView);
        ThirdViewUtil.bindTarget(this, contentView);
        // Dismissing by any route runs releaseCamera, which also frees audio, so no handler needs
        // its own cleanup before calling dismiss.
        setOnDismissListener(dialog -> releaseCamera());
        dialogCloseImg.setOnClickListener((v) -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            dismiss();
        });
        diaolgNoCameraBut.setOnClickListener((v) -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            // In state 3, no picture switches to the failure screen (301): the hint image and text
            // replace the preview and the buttons become retry and settings. Hiding the
            // SurfaceView destroys its surface, so surfaceDestroyed frees the camera.
            if (state == 3) {
                diaolgNoCameraBut.setText("再测一次");
                diaolgCameraOkBut.setText("去设置");
                state = 301;
                diaolgCameraImg.setVisibility(View.VISIBLE);
                diaolgCameraDescribe.setVisibility(View.VISIBLE);
                dialogCameraView.setVisibility(View.GONE);
            } else if (state == 301) {
                diaolgCameraImg.setVisibility(View.GONE);
                diaolgCameraDescribe.setVisibility(View.GONE);
                dialogCameraView.setVisibility(View.VISIBLE);
                diaolgNoCameraBut.setVisibility(View.VISIBLE);
                diaolgCameraOkBut.setVisibility(View.VISIBLE);
                diaolgNoCameraBut.setText("无画面");
                diaolgCameraOkBut.setText("有画面");
                state = 3;
            }
        });
        diaolgCameraOkBut.setOnClickListener((v) -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            // Confirming a picture in state 3 ends the check: the camera group is hidden and the
            // result group is reused with the success image, reaching state 4.
            if (state == 3) {
                //完全完成
                hideCameraViews();
                diaolgCheckDeciceImg.setVisibility(View.VISIBLE);
                diaolgCheckDeciceDescribe.setVisibility(View.VISIBLE);
                diaolgCheckDeciceStart.setVisibility(View.VISIBLE);
                diaolgCheckDeciceImg.setImageResource(R.drawable.check_device_success);
                diaolgCheckDeciceDescribe.setText("恭喜您全部测试成功");
                diaolgCheckDeciceStart.setText("完成");
                state = 4;
            } else if (state == 301) {
                openSystemSettings();
            }
        });

        diaolgVoicedBut.setOnClickListener((v) -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            // Hearing the playback moves on to the camera step. releaseAudio stops playback and
            // deletes the clip first, the callback is attached after the SurfaceView is made
            // visible, and the camera itself opens in surfaceCreated.
            if (state == 2) {
                //录音跳转摄像头页面
                releaseAudio();
                hideRecordViews();
                dialogCameraView.setVisibility(View.VISIBLE);
                diaolgNoCameraBut.setVisibility(View.VISIBLE);
                diaolgCameraOkBut.setVisibility(View.VISIBLE);
                dialogCircleThreeDevice.setBackgroundResource(R.drawable.check_step_done);
                dialogCircleTwoLine.setBackgroundResource(R.drawable.check_line_done);
                diaolgNoCameraBut.setText("无画面");
                diaolgCameraOkBut.setText("有画面");
                attachSurfaceHolder();
                state = 3;
            } else if (state == 201) {
                openSystemSettings();
            }
        });

        diaolgNoSoundBut.setOnClickListener((v) -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            // No sound in state 2 leads to the microphone failure screen (201) with retry and
            // settings buttons, and the clip is discarded right away.
            if (state == 2) {
                //无声音
                releaseAudio();
                diaolgRecodeImg.setImageResource(R.drawable.check_mic_fail);
                diaolgSoundWaveImg.setImageResource(R.drawable.check_wave_fail);
                diaolgRecodeDescribe.setText("请检查设备是否允许麦克风权限或者是静音，音量过低");
                diaolgNoSoundBut.setText("再测一次");
                diaolgVoicedBut.setText("去设置");
                state = 201;
            } else if (state == 201) {
                diaolgRecodeImg.setImageResource(R.drawable.check_mic);
                diaolgSoundWaveImg.setImageResource(R.drawable.check_wave);
                diaolgNoSoundBut.setVisibility(View.GONE);
                diaolgVoicedBut.setVisibility(View.GONE);
                diaolgRecodeStartBut.setVisibility(View.VISIBLE);
                diaolgRecodeStartBut.setText("开始录音");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("请点击“开始录音”后说一段话");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_662882));
                // Offsets 4 to 8 color the four characters between the quotation marks, which are
                // the button label the user is told to press.
                spannableStringBuilder.setSpan(colorSpan, 4, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                diaolgRecodeDescribe.setText(spannableStringBuilder);
                state = 1;
            }
        });

        diaolgRecodeStartBut.setOnClickListener((v) -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            // The same button starts and stops recording: in state 1 it starts and moves to 2, and
            // in state 2 it stops, plays the clip back and hides itself, leaving the state at 2 so
            // the sound buttons decide the next step.
            if (state == 1) {
                startRecording();
                state = 2;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("请点击“结束录音”播放,录制时间别太短哦");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ArmsUtils.getColor(this.mContext, R.color.color_662882));
                spannableStringBuilder.setSpan(colorSpan, 4, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                diaolgRecodeDescribe.setText(spannableStringBuilder);
                diaolgRecodeStartBut.setText("结束录音");
                // While recording, the wave image is swapped for an animated GIF through the app's
                // image loader; onCompletion puts the static image back after playback.
                ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this.mContext).imageLoader();
                ImageConfigImpl.Builder imageConfig = ImageConfigImpl.builder();
                imageConfig.resource(R.drawable.sound_wave_anim);
                imageConfig.asGif(true);
                imageConfig.imageView(diaolgSoundWaveImg);
                imageLoader.loadImage(this.mContext, imageConfig.build());
            } else if (state == 2) {
                stopRecording();
                diaolgRecodeStartBut.setVisibility(View.GONE);
                diaolgRecodeDescribe.setText("正在播放录音内容，听听是否有声音");
                diaolgNoSoundBut.setVisibility(View.VISIBLE);
                diaolgVoicedBut.setVisibility(View.VISIBLE);
                diaolgNoSoundBut.setText("无声音");
                diaolgVoicedBut.setText("有声音");
            }
        });
        diaolgCheckDeciceStart.setOnClickListener((v) -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            // From the start screen (0) the second step marker and the first connecting line are
            // marked done and the microphone group is shown, entering state 1.
            if (state == 0) {
                //硬件检测 跳转录音
                hideCheckViews();
                diaolgRecodeImg.setVisibility(View.VISIBLE);
                diaolgSoundWaveImg.setVisibility(View.VISIBLE);
                diaolgRecodeDescribe.setVisibility(View.VISIBLE);
                diaolgRecodeStartBut.setVisibility(View.VISIBLE);
                diaolgRecodeStartBut.setText("开始录音");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("请点击“开始录音”后说一段话");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_662882));
                spannableStringBuilder.setSpan(colorSpan, 4, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                diaolgRecodeDescribe.setText(spannableStringBuilder);
                dialogCircleTwoDevice.setBackgroundResource(R.drawable.check_step_done);
                dialogCircleOneLine.setBackgroundResource(R.drawable.check_line_done);
                state = 1;
            } else if (state == 4) {
                // Finishing from the success screen stores true under isCheck in the checkDevice
                // store before closing; state 4 is reached only after both tests are confirmed.
                SpUtils spUtils = SpUtils.getInstance("checkDevice");
                spUtils.putBooleanDefault("isCheck", true);
                dismiss();
            }
        });
    }


    /**
     * Frees everything the dialog may hold: audio first, then the camera, then the holder
     * callback, so a later surface event cannot reopen the camera after dismissal.
     */
    private void releaseCamera() {
        releaseAudio();
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(this);
            surfaceHolder = null;
        }
    }

    /**
     * Each resource is checked for null, so this can run repeatedly or when nothing was started,
     * and the clip file is deleted only after the recorder and player are released.
     */
    private void releaseAudio() {
        if (recorder != null) {
            // Closing mid-recording stops the take and frees the microphone.
            recorder.reset();
            recorder.release();
            recorder = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (!TextUtils.isEmpty(recordFilePath)) {
            File f = new File(recordFilePath);
            if (f.exists()) {
                f.delete();
            }
            recordFilePath = null;
        }
    }

    /**
     * Reuses an existing recorder or creates one, then configures it in the order MediaRecorder
     * needs: source, format, encoder, output file, prepare, start. The file goes into a test
     * folder on external storage and is named from the current time as yyyyMMdd_HHmmss.m4a.
     */
    private void startRecording() {
        if (recorder == null) {
            recorder = new MediaRecorder();
        }
        // Exceptions are swallowed, so a failed setup leaves the recorder unstarted; the later
        // stop then throws and the catch branch of stopRecording cleans up.
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            Calendar cal = Calendar.getInstance(Locale.CHINA);
            CharSequence fileName = DateFormat.format("yyyyMMdd_HHmmss", cal) + ".m4a";
            File dir = new File(Environment.getExternalStorageDirectory() + "/test/");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            recordFilePath = Environment.getExternalStorageDirectory() + "/test/" + fileName;
            recorder.setOutputFile(recordFilePath);
            recorder.prepare();
            recorder.start();
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }
    }

    /**
     * MediaRecorder.stop throws a RuntimeException when nothing valid was recorded, as with a very
     * short take. In that case the recorder is reset and released, the partial file is deleted and
     * no playback starts.
     */
    private void stopRecording() {
        try {
            recorder.stop();
            recorder.release();
            recorder = null;
            // Playback starts only after the recorder is released, so the file is complete when
            // the player opens it.
            playRecording();
        } catch (RuntimeException stopException) {
            recorder.reset();
            recorder.release();
            recorder = null;
            File file = new File(recordFilePath);
            if (file.exists()) {
                file.delete();
            }
            recordFilePath = null;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Runs when playback ends; the static wave image replaces the GIF shown while recording.
        diaolgSoundWaveImg.setImageResource(R.drawable.check_wave);
    }


    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // Preview starts only once the surface size is known, since the size choice depends on it,
        // and only if the camera opened.
        if (camera != null) {
            startPreview(width, height);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            // On failure the camera stays null and no preview starts.
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            camera.setPreviewDisplay(this.surfaceHolder);
        } catch (Exception e) {
            if (camera != null) {
                camera.release();
                camera = null;
            }
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Runs whenever the surface goes away, such as when the SurfaceView is hidden on the
        // camera failure screen, so the camera is not held without a surface.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void hideCameraViews() {
        diaolgCameraImg.setVisibility(View.GONE);
        diaolgCameraDescribe.setVisibility(View.GONE);
        dialogCameraView.setVisibility(View.GONE);
        diaolgNoCameraBut.setVisibility(View.GONE);
        diaolgCameraOkBut.setVisibility(View.GONE);
    }

    private void hideCheckViews() {
        diaolgCheckDeciceImg.setVisibility(View.GONE);
        diaolgCheckDeciceDescribe.setVisibility(View.GONE);
        diaolgCheckDeciceStart.setVisibility(View.GONE);
    }

    private void startPreview(int width, int height) {
        Camera.Parameters parameters = camera.getParameters();
        // The preview is turned 90 degrees below, so the surface's height is the preview's width.
        Camera.Size size = chooseOptimalPreviewSize(parameters.getSupportedPreviewSizes(), height, width);
        parameters.setPreviewSize(size.width, size.height);
        camera.setParameters(parameters);
        // The 90-degree display rotation is what the swapped width and height above account for.
        camera.setDisplayOrientation(90);
        camera.startPreview();
    }

    /**
     * Opens the system settings screen so the user can grant microphone or camera access; any
     * failure to start it is ignored and the dialog stays as it is.
     */
    private void openSystemSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            ArmsUtils.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing without a recorded path, as after a failed stop. The new player is kept in the
     * field so that releaseAudio can stop and free it, and this dialog receives its completion
     * call.
     */
    private void playRecording() {
        if (!TextUtils.isEmpty(recordFilePath)) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            try {
                mediaPlayer.setDataSource(recordFilePath);
                mediaPlayer.prepare();
                mediaPlayer.start();

            } catch (IOException e) {
            }
        }
    }

    private void hideRecordViews() {
        diaolgRecodeImg.setVisibility(View.GONE);
        diaolgSoundWaveImg.setVisibility(View.GONE);
        diaolgRecodeDescribe.setVisibility(View.GONE);
        diaolgRecodeStartBut.setVisibility(View.GONE);
        diaolgNoSoundBut.setVisibility(View.GONE);
        diaolgVoicedBut.setVisibility(View.GONE);
    }

    /**
     * Picks the size whose aspect ratio is within 0.1 of width/height and whose height is closest
     * to height; if none fits the ratio, the closest height wins regardless, and ties keep the
     * earlier entry. Example: a 1080x1920 surface arrives as 1920, 1080, giving a target ratio of
     * about 1.78. Here 1920x1080 matches with a difference of 0, 1280x720 loses with 360, and
     * 640x480 (1.33) is skipped. Returns null when choices is null.
     */
    private Camera.Size chooseOptimalPreviewSize(List<Camera.Size> choices, int width, int height) {
        double ASPECT_TOLERANCE = 0.1;
        double targetRatio = (double) width / height;
        if (choices == null)
            return null;
        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;
        int targetHeight = height;
        // Try to find an size match aspect ratio and size
        for (Camera.Size size : choices) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
            if (Math.abs(size.height - targetHeight) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - targetHeight);
            }
        }
        // Cannot find the one match the aspect ratio, ignore the requirement
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : choices) {
                if (Math.abs(size.height - targetHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetHeight);
                }
            }
        }
        return optimalSize;
    }

    /**
     * Attaches this dialog as the holder's callback only once, so repeat visits to the camera step
     * do not register it twice; releaseCamera undoes it.
     */
    private void attachSurfaceHolder() {
        if (surfaceHolder == null) {
            surfaceHolder = dialogCameraView.getHolder();
            surfaceHolder.addCallback(this);
        }
    }
}
