/*
 * Wraps TargetTaskFragment.openCreateTarget as a no-argument Kotlin function, so Kotlin code such
 * as the ad loader can call it back.
 */
package cn.garnetro.module.target.view.fragment;

import kotlin.jvm.functions.Function0;

public final class CreateTargetAction implements Function0 {
    public final TargetTaskFragment owner;

    public CreateTargetAction(TargetTaskFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.openCreateTarget();
    }
}
