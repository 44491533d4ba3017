/*
 * A member scope that forwards every lookup to the scope returned by getWorkerScope. Lookups that
 * take a name and a location, or a kind filter and a name filter, first reject null arguments
 * through ParameterChecks. Results come back from the worker unchanged. getActualScope follows
 * chains of nested delegating scopes down to the first non-delegating one.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DelegatingMemberScope implements MemberScope {
   /**
    * Called anew on every forwarded call, including twice per level in getActualScope.
    */
   @NotNull
   public abstract MemberScope getWorkerScope();

   @Override
   @Nullable
   public ClassifierMember getContributedClassifier(@NotNull SymbolName name, @NotNull LookupSite location) {
      // The null checks run before the worker scope is touched.
      ParameterChecks.checkNotNull(name, "name");
      ParameterChecks.checkNotNull(location, "location");
      return this.getWorkerScope().getContributedClassifier(name, location);
   }

   @Override
   @NotNull
   public Collection<DeclarationMember> getContributedDescriptors(@NotNull KindFilter kindFilter, @NotNull UnaryFunction<? super SymbolName, Boolean> nameFilter) {
      ParameterChecks.checkNotNull(kindFilter, "kindFilter");
      ParameterChecks.checkNotNull(nameFilter, "nameFilter");
      return this.getWorkerScope().getContributedDescriptors(kindFilter, nameFilter);
   }

   @Override
   @Nullable
   public Set<SymbolName> getClassifierNames() {
      // May be null, as the annotation allows, and is passed through as is.
      return this.getWorkerScope().getClassifierNames();
   }

   @Override
   @NotNull
   public Collection<VariableMember> getContributedVariables(@NotNull SymbolName name, @NotNull LookupSite location) {
      ParameterChecks.checkNotNull(name, "name");
      ParameterChecks.checkNotNull(location, "location");
      return this.getWorkerScope().getContributedVariables(name, location);
   }

   @Override
   @NotNull
   public Set<SymbolName> getFunctionNames() {
      return this.getWorkerScope().getFunctionNames();
   }

   @Override
   @NotNull
   public Set<SymbolName> getVariableNames() {
      return this.getWorkerScope().getVariableNames();
   }

   @Override
   @NotNull
   public Collection<FunctionMember> getContributedFunctions(@NotNull SymbolName name, @NotNull LookupSite location) {
      ParameterChecks.checkNotNull(name, "name");
      ParameterChecks.checkNotNull(location, "location");
      return this.getWorkerScope().getContributedFunctions(name, location);
   }

   @NotNull
   public final MemberScope getActualScope() {
      // Recurses through nested wrappers. If A wraps B, B wraps C, and C is not delegating, then
      // A.getActualScope() returns C.
      return this.getWorkerScope() instanceof DelegatingMemberScope
            ? ((DelegatingMemberScope) this.getWorkerScope()).getActualScope()
            : this.getWorkerScope();
   }
}
