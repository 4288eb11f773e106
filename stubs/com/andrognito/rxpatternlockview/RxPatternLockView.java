// Stand-in for andrognito's RxPatternLockView: a PatternLockView's events as RxJava 2 Observables.
package com.andrognito.rxpatternlockview;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.rxpatternlockview.events.PatternLockCompleteEvent;
import com.andrognito.rxpatternlockview.events.PatternLockCompoundEvent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RxPatternLockView {
    public static Observable<PatternLockCompoundEvent> patternChanges(final PatternLockView view) {
        return Observable.create(emitter -> {
            PatternLockViewListener listener = new PatternLockViewListener() {
                public void onStarted() {
                    emitter.onNext(new PatternLockCompoundEvent(PatternLockCompoundEvent.EVENT_STARTED, new ArrayList<>()));
                }

                public void onProgress(List<PatternLockView.Dot> progressPattern) {
                    emitter.onNext(new PatternLockCompoundEvent(PatternLockCompoundEvent.EVENT_PROGRESS, progressPattern));
                }

                public void onComplete(List<PatternLockView.Dot> pattern) {
                    emitter.onNext(new PatternLockCompoundEvent(PatternLockCompoundEvent.EVENT_COMPLETE, pattern));
                }

                public void onCleared() {
                    emitter.onNext(new PatternLockCompoundEvent(PatternLockCompoundEvent.EVENT_CLEARED, new ArrayList<>()));
                }
            };
            view.addPatternLockListener(listener);
            emitter.setCancellable(() -> view.removePatternLockListener(listener));
        });
    }

    public static Observable<PatternLockCompleteEvent> patternComplete(PatternLockView view) {
        return patternChanges(view)
                .filter(e -> e.getEventType() == PatternLockCompoundEvent.EVENT_COMPLETE)
                .map(e -> new PatternLockCompleteEvent(e.getPattern()));
    }
}
