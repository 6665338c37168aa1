package com.syterix.umi.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Fade step: emits each volume step again after a fixed delay of one second, so concatMap spaces
 * the steps out.
 */
public final class ResourcesHelper$$Lambda$0 implements Function<Integer, ObservableSource<Integer>> {
    public static final ResourcesHelper$$Lambda$0 $instance = new ResourcesHelper$$Lambda$0();

    private ResourcesHelper$$Lambda$0() {
    }

    @Override
    public ObservableSource<Integer> apply(Integer step) {
        return Observable.just(step).delay(1, TimeUnit.SECONDS);
    }
}
