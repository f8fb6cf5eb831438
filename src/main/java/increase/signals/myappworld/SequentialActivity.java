/*
 * Shows a full-screen screen with a banner ad, a shaking image and a start button. Tapping the
 * button plays one shared animation on four images, sets every status button to fixed "CHECKED"
 * text and opens a horizontal progress dialog. A background thread raises the dialog's progress in
 * steps from advanceProgress and posts each value to the main thread through the handler. It then
 * dismisses the dialog a second after reaching 100. The fields progress, counter and
 * progressDialog are shared by the click handler, the worker thread and onDestroy.
 */
package increase.signals.myappworld;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class SequentialActivity extends Activity implements
        AnimationListener {
	Animation sequentialAnimation;
	ImageView logoImage;
	ImageView firstImage, logoImageOne, secondImage;
	Button startButton;
    private InterstitialAd interstitialAd;
    ProgressDialog progressDialog;
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Latest value returned by advanceProgress, from 0 to 100. The worker thread writes it and the
     * runnables posted to the main thread read it.
     */
    private int progress = 0;
    private Handler handler = new Handler();

    /**
     * Position reached inside advanceProgress's count. It carries over between calls, so each call
     * resumes where the previous one stopped.
     */
    private long counter = 0;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView adds content, or Android throws,
		// so this order is required.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_sequential);
        // Its listener is this activity, whose listener methods are empty, so the shake only plays
        // on imageView1.
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        shake.setAnimationListener(this);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest request = new AdRequest.Builder().build();
        interstitialAd.loadAd(request);
        ImageView img = findViewById(R.id.imageView1);
        img.startAnimation(shake);
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);


		logoImage = findViewById(R.id.imgLogo);

		startButton = findViewById(R.id.btnStart);

		logoImageOne = findViewById(R.id.imglogo1);
		firstImage = findViewById(R.id.m);
		secondImage = findViewById(R.id.mm);
        final Button rfInterferenceButton = findViewById(R.id.button1);
        final Button propagationTwoButton = findViewById(R.id.button3);
        final Button propagationOneButton = findViewById(R.id.button2);
        final Button inversionButton = findViewById(R.id.button4);
        final Button receiverButton = findViewById(R.id.button5);
        final Button apnButton = findViewById(R.id.button6);
        final Button coChannelButton = findViewById(R.id.button8);

        // Load the animation like this
		sequentialAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.sequential);

		// Setup animation listeners
		sequentialAnimation.setAnimationListener(this);

		// Add listener on start button
		startButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Start the image animation
				logoImage.startAnimation(sequentialAnimation);
				// The same Animation object is started on all four views, so they share its single
				// timing and run together.
				logoImageOne.startAnimation(sequentialAnimation);
				firstImage.startAnimation(sequentialAnimation);
				secondImage.startAnimation(sequentialAnimation);
                // These labels are fixed strings set on the tap itself and do not depend on any
                // result.
                startButton.setText("BOOSTED SUCCESSFULLY");
                rfInterferenceButton.setText("Radiofrequency interference   :CHECKED");
                propagationOneButton.setText("Radio propagation 1                    :CHECKED");
                propagationTwoButton.setText("Radio propagation 2                    :CHECKED");
                inversionButton.setText("RP by temperature inversion   :CHECKED");
                receiverButton.setText("Faulty Receiver in base            :CHECKED");
                apnButton.setText("Radio signal APN                       :CHECKED");
                coChannelButton.setText("Co channel interference           :CHECKED");

                progressDialog = new ProgressDialog(v.getContext());
                progressDialog.setCancelable(true);
                progressDialog.setMessage("Checking RF interference...\n\nOptimizing packet data rate...\n\nChecking co-channel interference...\n\nOptimizing RADIO SIGNAL frequency...\n\nOptimizing PTP data...\n\nOptimizing radio propogation rate...\n\nACTIVATING signal receiver ...\n\n\nProcessing...\n\nplease wait...");
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

                // A maximum of 100 matches the final value 100 that advanceProgress returns.
                progressDialog.setProgress(0);
                progressDialog.setMax(100);
                progressDialog.show();

                //reset progress bar status
                progress = 0;
                // Without this reset, a second tap would find counter past 1000000, and
                // advanceProgress would return 100 at once, ending the bar immediately.
                counter = 0;

                // Each run works on its own dialog and stops once a newer tap has replaced it.
                final ProgressDialog dialog = progressDialog;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The loop also ends as soon as progress reaches 100.
                        while (progress < 100 && dialog == progressDialog) {
                            // Advance the progress value
                            progress = advanceProgress();
                            //should wait
                            try {
                                // Eight steps (10, 20, 30, 40, 50, 70, 80, 100) at 600 ms each
                                // fill the bar in about 4.8 seconds.
                                Thread.sleep(600);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // The handler was created on the main thread, so setProgress runs
                            // there. The posted runnable reads progress when it executes, not when
                            // it is posted.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.setProgress(progress);
                                }
                            });
                        }
                        // A run that stopped because a newer tap replaced the dialog skips this
                        // dismissal.
                        if (progress >= 100) {
                            try {
                                // The one-second pause keeps the full bar visible before the
                                // dialog closes.
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                        }
                    }
                }).start();
                          }
		});
	}

    /**
     * Counts counter upward from its current value and returns at the first checkpoint reached.
     * From 0 it returns 10 at 100000, and the next call continues to 200000 and returns 20. Since
     * 600000 has no check, 70 follows 50. After 800000 the loop runs on to 1000001 and returns
     * 100. Every later call returns 100 immediately.
     */
    public int advanceProgress() {
        while (counter <= 1000000) {
            counter++;
            if (counter == 100000) {
                return 10;
            } else if (counter == 200000) {
                return 20;
            } else if (counter == 300000) {
                return 30;
            } else if (counter == 400000) {
                return 40;
            } else if (counter == 500000) {
                return 50;
            } else if (counter == 700000) {
                return 70;
            } else if (counter == 800000) {
                return 80;
            }
        }
        return 100;
    }

	/************* Animation listeners **************/
	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

    @Override
    public void onBackPressed() {
        // The StartApp ad is shown first, then the next one is requested, before the default back
        // handling closes the activity.
        startAppAd.showAd(); // show the ad
        startAppAd.loadAd(); // load the next ad
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stays null if the button was never tapped. Only the most recent dialog is referenced
        // here.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

}
