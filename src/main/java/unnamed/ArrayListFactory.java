package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * 集合工厂实现类
 * 每次调用都创建新的 ArrayList 实例
 */
public class ArrayListFactory implements ObjectPools.Factory {
    /**
     * 无参构造函数
     */
    public ArrayListFactory() {
    }

    /**
     * 创建集合实例
     * @return 返回一个ArrayList实例
     */
    @NonNull
    @Override
    public Object create() {
        return new ArrayList();
    }
}
