/*
 * Takes a save request and returns any object as its result, or throws.
 */
package unnamed;

public interface Interceptor {
    Object intercept(SaveRequest request) throws Exception;
}
