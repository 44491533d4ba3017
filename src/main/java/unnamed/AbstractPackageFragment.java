package unnamed;

/** A package of a module: its qualified name and the module it belongs to. */
public abstract class AbstractPackageFragment {
    public final ModuleEntry module;
    public final QualifiedName fqName;

    protected AbstractPackageFragment(ModuleEntry module, QualifiedName fqName) {
        this.module = module;
        this.fqName = fqName;
    }
}
