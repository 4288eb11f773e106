package com.app.multilock;

import android.util.SparseIntArray;

import c.m.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns a single mapper list that delegates to the base adapters mapper; no layouts are mapped
 * here.
 */
public class DataBinderMapperImpl extends a {

    static {
        new SparseIntArray(0);
    }

    @Override
    public List<a> a() {
        ArrayList<a> result = new ArrayList<a>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
