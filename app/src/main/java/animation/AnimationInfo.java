package animation;

import effects.EffectOperation;

/** Fragment's special-effects animation info: the operation whose view it animates. */
public final class AnimationInfo {
    public final EffectOperation operation;

    public AnimationInfo(EffectOperation operation) {
        this.operation = operation;
    }
}
