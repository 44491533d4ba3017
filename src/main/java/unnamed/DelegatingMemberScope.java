package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DelegatingMemberScope implements MemberScope {
   @NotNull
   public abstract MemberScope getWorkerScope();

   @Override
   @Nullable
   public ClassifierMember o0OOOo0O(@NotNull SymbolName name, @NotNull LookupSite location) {
      ParameterChecks.checkNotNull(name, "name");
      ParameterChecks.checkNotNull(location, "location");
      return this.getWorkerScope().o0OOOo0O(name, location);
   }

   @Override
   @NotNull
   public Collection<DeclarationMember> ooOO0OO(@NotNull KindFilter kindFilter, @NotNull UnaryFunction<? super SymbolName, Boolean> nameFilter) {
      ParameterChecks.checkNotNull(kindFilter, "kindFilter");
      ParameterChecks.checkNotNull(nameFilter, "nameFilter");
      return this.getWorkerScope().ooOO0OO(kindFilter, nameFilter);
   }

   @Override
   @Nullable
   public Set<SymbolName> oOOoOOoO() {
      return this.getWorkerScope().oOOoOOoO();
   }

   @Override
   @NotNull
   public Collection<VariableMember> o00OOO00(@NotNull SymbolName name, @NotNull LookupSite location) {
      ParameterChecks.checkNotNull(name, "name");
      ParameterChecks.checkNotNull(location, "location");
      return this.getWorkerScope().o00OOO00(name, location);
   }

   @Override
   @NotNull
   public Set<SymbolName> Oooooo0() {
      return this.getWorkerScope().Oooooo0();
   }

   @Override
   @NotNull
   public Set<SymbolName> oooOooO() {
      return this.getWorkerScope().oooOooO();
   }

   @Override
   @NotNull
   public Collection<FunctionMember> ooO000Oo(@NotNull SymbolName name, @NotNull LookupSite location) {
      ParameterChecks.checkNotNull(name, "name");
      ParameterChecks.checkNotNull(location, "location");
      return this.getWorkerScope().ooO000Oo(name, location);
   }

   @NotNull
   public final MemberScope getActualScope() {
      return this.getWorkerScope() instanceof DelegatingMemberScope
            ? ((DelegatingMemberScope) this.getWorkerScope()).getActualScope()
            : this.getWorkerScope();
   }
}
