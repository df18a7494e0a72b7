package animation;

/** Fragment's special-effects animation: the animation info it plays. */
public final class AnimationEffect {
    public final AnimationInfo animationInfo;

    public AnimationEffect(AnimationInfo animationInfo) {
        this.animationInfo = animationInfo;
    }
}
