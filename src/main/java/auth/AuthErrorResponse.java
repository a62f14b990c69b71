/*
 * Has only the implicit no-argument constructor and a public mutable field, so it can only be
 * filled after construction.
 */
package auth;

/**
 * The JSON body of a 401 reply; code "001001" means the token is invalid or expired.
 */
public final class AuthErrorResponse {
    public String code;
}
