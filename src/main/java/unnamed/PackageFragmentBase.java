/*
 * Abstract base for package fragments. The constructor rejects null arguments, hands the module
 * and name to AbstractPackageFragment, and keeps the storage provider for subclasses. Subclasses
 * supply the member scope.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * 包片段基类，用于处理模块中的包片段
 */
public abstract class PackageFragmentBase extends AbstractPackageFragment {

    /**
     * 存储管理器
     */
    @NotNull
    public final StorageProvider storageManager;

    /**
     * 构造函数
     *
     * @param fqName         包的完全限定名
     * @param storageManager 存储管理器
     * @param module         模块描述符
     */
    public PackageFragmentBase(@NotNull QualifiedName fqName, @NotNull StorageProvider storageManager, @NotNull ModuleEntry module) {
        // 验证参数非空
        ParameterChecks.checkNotNull(fqName, "fqName");
        ParameterChecks.checkNotNull(storageManager, "storageManager");
        ParameterChecks.checkNotNull(module, "module");

        // The parent receives the arguments in module, name order, the reverse of this
        // constructor's order.
        super(module, fqName);
        this.storageManager = storageManager;
    }

    /**
     * 获取成员作用域
     * 子类需要实现此方法以定义包的成员作用域
     *
     * @return 包的成员作用域
     */
    @NotNull
    public abstract FragmentScope getMemberScope();
}
