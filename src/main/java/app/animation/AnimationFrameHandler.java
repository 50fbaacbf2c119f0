/*
 * Dispatches one of three single-argument callbacks chosen by kind. Kind 0 advances a seek
 * callback's running animations and current animation by one frame. Kind 1 navigates to a
 * newsletter preview for the given string. Any other kind places a layout placement at the origin
 * of a scope. The owner field holds the object the chosen branch casts and acts on, so the kind
 * and owner given to the constructor must match. In the frame branch, the owner's last frame time,
 * running animation list and current animation are read and written in place.
 */
package app.animation;

import app.layout.bounds.LazyListScope;
import app.navigation2.NavController;
import com.google.android.recaptcha.internal.nb_2;
import com.cymedor.android.features.letter.history.LetterHistoryDestinations;
import functions.Function1;
import kotlin.Unit;
import lists.ObjectList;
import math.MathUtil;
import ranges.IndexRange;
import ranges.RangeUtil;

public final /* synthetic */ class AnimationFrameHandler implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 falls to the placement branch.
     */
    public final /* synthetic */ int kind;
    /**
     * Cast in invoke to UserSeekCallback, NavController or LazyListScope, depending on kind; a
     * mismatched owner fails with ClassCastException.
     */
    public final /* synthetic */ Object owner;

    public /* synthetic */ AnimationFrameHandler(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                UserSeekCallback callback = (UserSeekCallback) this.owner;
                long longValue = ((Long) obj).longValue();
                // The argument is a frame time. Elapsed is the gap since the previous frame, and
                // the stored time is advanced before any animation is updated.
                long elapsed = longValue - callback.lastFrameTimeNanos;
                callback.lastFrameTimeNanos = longValue;
                // Divides elapsed by durationScale and rounds; with elapsed 16000000 and a scale
                // of 2.0 each animation is advanced by 8000000.
                long pausedAniTimeDuringTick = MathUtil.roundToLong((double) elapsed / callback.durationScale);
                ObjectList animations = callback.runningAnimations;
                // Running animations are only touched when the list is non-empty; the current
                // animation below is handled either way.
                if (animations.isNotEmpty()) {
                    Object[] content = animations.content;
                    int size = animations.size;
                    int iRemoveCount = 0;
                    for (int index = 0; index < size; index++) {
                        UserSeekCallback.Animation animation = (UserSeekCallback.Animation) content[index];
                        UserSeekCallback.updateAnimation(animation, pausedAniTimeDuringTick);
                        // Every animation is flagged finished right after its update, so the
                        // compaction below drops each one that was in the list at this point.
                        animation.finished = true;
                    }
                    PlaybackController playbackControllerInOnFrame = callback.controller;
                    if (playbackControllerInOnFrame != null) {
                        // Lets the controller refresh its children after the animations advanced
                        // and before any are removed from the list.
                        playbackControllerInOnFrame.updateChildren();
                    }
                    int oldSize = animations.size;
                    Object[] aListContent = animations.content;
                    // Compacts the list, dropping finished animations.
                    IndexRange range = RangeUtil.until(0, oldSize);
                    int index3 = range.first;
                    int last = range.last;
                    if (index3 <= last) {
                        while (true) {
                            // Shifts each element left by the number removed so far; a finished
                            // element's slot is overwritten by the next kept one or ends up past
                            // the new size.
                            aListContent[index3 - iRemoveCount] = aListContent[index3];
                            if (((UserSeekCallback.Animation) aListContent[index3]).finished) {
                                iRemoveCount++;
                            }
                            if (index3 == last) {
                                break;
                            }
                            index3++;
                        }
                    }
                    // Receives the range from the new size up to the old size, which covers the
                    // slots left behind by the shift, together with the content array.
                    nb_2.n(oldSize - iRemoveCount, oldSize, null, aListContent);
                    // Shrinking size after the shift leaves only the first oldSize minus
                    // iRemoveCount entries in the list.
                    animations.size -= iRemoveCount;
                }
                UserSeekCallback.Animation currentTweenAni = callback.currentAnimation;
                if (currentTweenAni != null) {
                    // Refreshes the total duration before updating, so the fraction reflects the
                    // callback's current duration.
                    currentTweenAni.totalDuration = callback.duration;
                    UserSeekCallback.updateAnimation(currentTweenAni, pausedAniTimeDuringTick);
                    callback.setFraction(currentTweenAni.fraction);
                    // A fraction of exactly 1.0 clears the current animation, so later frames skip
                    // this block; syncProgress still runs for this final frame.
                    if (currentTweenAni.fraction == 1.0f) {
                        callback.currentAnimation = null;
                    }
                    callback.syncProgress();
                }
                return Unit.INSTANCE;
            case 1:
                NavController controller = (NavController) this.owner;
                String it = (String) obj;
                // Wraps the string in a preview destination; null and 6 are passed as navigate's
                // remaining arguments.
                NavController.navigate(controller, new LetterHistoryDestinations.NewsletterPreview(it), null, 6);
                return Unit.INSTANCE;
            default:
                LazyListScope scope = (LazyListScope) this.owner;
                // Places the argument at offset 0,0 within the owner scope.
                LazyListScope.Placement.place((LazyListScope.Placement) obj, scope, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
