// Stand-in for andrognito's PatternLockCompoundEvent: any pattern event, typed
// 0 started, 1 progress, 2 complete, 3 cleared.
package com.andrognito.rxpatternlockview.events;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public class PatternLockCompoundEvent {
    public static final int EVENT_STARTED = 0, EVENT_PROGRESS = 1, EVENT_COMPLETE = 2, EVENT_CLEARED = 3;
    private final int eventType;
    private final List<PatternLockView.Dot> pattern;

    public PatternLockCompoundEvent(int eventType, List<PatternLockView.Dot> pattern) {
        this.eventType = eventType;
        this.pattern = pattern;
    }

    public int getEventType() {
        return eventType;
    }

    public List<PatternLockView.Dot> getPattern() {
        return pattern;
    }
}
