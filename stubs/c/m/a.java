// Stand-in for the data binding runtime's DataBinderMapper as com.app.multilock.DataBinderMapperImpl extends it (a = the mappers it depends on).
package c.m;

import java.util.List;

public abstract class a {
    public abstract List<a> a();
}
