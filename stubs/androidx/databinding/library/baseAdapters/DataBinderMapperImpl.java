// Stand-in for the data binding base adapters' mapper: it maps no layouts and depends on no other mapper.
package androidx.databinding.library.baseAdapters;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends c.m.a {
    @Override
    public List<c.m.a> a() {
        return new ArrayList<>();
    }
}
