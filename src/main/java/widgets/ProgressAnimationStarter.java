/*
 * Swaps the animation held by an AlmostRealProgressBar for a fresh four-step sequence when run,
 * cancelling the old animation and starting the new one.
 */
package widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;

import zendesk.commonui.AlmostRealProgressBar;

/**
 * A Runnable that starts an animation on an {@link AlmostRealProgressBar}.
 */
public class ProgressAnimationStarter implements Runnable {

  public final AlmostRealProgressBar bar;
  public final long duration;

  public ProgressAnimationStarter(AlmostRealProgressBar bar, long duration) {
    this.bar = bar;
    this.duration = duration;
  }

  @Override
  public void run() {
    // we're now just starting the animation, so we don't need the runnable reference
    bar.r = null;
    // Does nothing unless bar.n holds an animation. Otherwise that animation is cancelled and
    // cleared. The new set plays b from the current progress to 100, then c from 1 to 0, then b
    // from 100 to 0 and c from 0 to 1, and its handle is kept in bar.o.
    AlmostRealProgressBar.b_2 current = bar.n;
    if (current != null) {
      current.a.cancel();
      bar.n = null;
      Animator toFull = bar.b(bar.getProgress(), 100, duration);
      Animator fadeOut = bar.c(1.0F, 0.0F, 100L);
      Animator reset = bar.b(100, 0, 0L);
      Animator fadeIn = bar.c(0.0F, 1.0F, 0L);
      AnimatorSet finish = new AnimatorSet();
      finish.play(toFull).before(fadeOut);
      AnimatorSet restore = new AnimatorSet();
      restore.play(reset).before(fadeIn);
      AnimatorSet sequence = new AnimatorSet();
      sequence.setDuration(duration);
      sequence.play(finish).before(restore);
      (bar.o = new AlmostRealProgressBar.b_2(sequence)).a.start();
    }
  }
}
