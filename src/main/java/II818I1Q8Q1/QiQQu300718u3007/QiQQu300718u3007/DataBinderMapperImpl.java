package II818I1Q8Q1.QiQQu300718u3007.QiQQu300718u3007;

/**
 * A library module's data-binding mapper: the module has no layouts, so it maps none and its BR
 * holds only _all, like the data-binding library's own mapper.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
