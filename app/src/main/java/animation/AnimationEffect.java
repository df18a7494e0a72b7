package animation;

/** Fragment's special-effects animation: the animation info it plays. */
public final class AnimationEffect {
    public final Object animationInfo;

    public AnimationEffect(Object animationInfo) {
        this.animationInfo = animationInfo;
    }
}
