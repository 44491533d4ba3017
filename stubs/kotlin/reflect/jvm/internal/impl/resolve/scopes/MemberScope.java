package kotlin.reflect.jvm.internal.impl.resolve.scopes;

import java.util.Collection;
import java.util.Set;

import unnamed.ClassifierMember;
import unnamed.DeclarationMember;
import unnamed.FunctionMember;
import unnamed.KindFilter;
import unnamed.LookupSite;
import unnamed.SymbolName;
import unnamed.UnaryFunction;
import unnamed.VariableMember;

/** Stand-in for kotlin-reflect's member scope, over the app's own descriptor types. */
public interface MemberScope {
    ClassifierMember getContributedClassifier(SymbolName name, LookupSite location);

    Collection<DeclarationMember> getContributedDescriptors(KindFilter kindFilter, UnaryFunction<? super SymbolName, Boolean> nameFilter);

    Set<SymbolName> getClassifierNames();

    Collection<VariableMember> getContributedVariables(SymbolName name, LookupSite location);

    Set<SymbolName> getFunctionNames();

    Set<SymbolName> getVariableNames();

    Collection<FunctionMember> getContributedFunctions(SymbolName name, LookupSite location);
}
