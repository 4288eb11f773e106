// Stand-in for andrognito's PatternLockUtils: a pattern as the string of its dot numbers.
package com.andrognito.patternlockview.utils;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public class PatternLockUtils {
    /**
     * The view is not read here, while the library takes the dot count from it.
     */
    public static String patternToString(PatternLockView view, List<PatternLockView.Dot> pattern) {
        StringBuilder sb = new StringBuilder();
        for (PatternLockView.Dot d : pattern) sb.append(d.getRow() * PatternLockView.DOT_COUNT + d.getColumn());
        return sb.toString();
    }
}
