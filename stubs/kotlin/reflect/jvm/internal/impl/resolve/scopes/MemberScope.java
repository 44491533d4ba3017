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

/** Stand-in for kotlin-reflect's member scope, under the method names that its users call. */
public interface MemberScope {
    ClassifierMember o0OOOo0O(SymbolName name, LookupSite location);

    Collection<DeclarationMember> ooOO0OO(KindFilter kindFilter, UnaryFunction<? super SymbolName, Boolean> nameFilter);

    Set<SymbolName> oOOoOOoO();

    Collection<VariableMember> o00OOO00(SymbolName name, LookupSite location);

    Set<SymbolName> Oooooo0();

    Set<SymbolName> oooOooO();

    Collection<FunctionMember> ooO000Oo(SymbolName name, LookupSite location);
}
