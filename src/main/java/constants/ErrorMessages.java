/*
 * Holds the fixed English message text for each service result code of a translation reply; the
 * class cannot be instantiated.
 */
package constants;

/**
 * Messages for the service result codes in a translation reply, named by the service code.
 */
public final class ErrorMessages {
    public static final String MESSAGE_2001 = "Identity authentication required.";
    public static final String MESSAGE_2002 = "Illegal parameter.";
    public static final String MESSAGE_2003 = "Internal error.";
    public static final String MESSAGE_2012 = "The language is not supported.";
    public static final String MESSAGE_4003 = "No permission to use the service.";
    public static final String MESSAGE_4005 = "The service quota is used up.";
    public static final String MESSAGE_4006 = "The service is in arrears.";
    public static final String MESSAGE_4007 = "The service is not enabled.";
    /**
     * Same text as MESSAGE_2003, used when a code has no constant of its own.
     */
    public static final String DEFAULT_MESSAGE = "Internal error.";

    private ErrorMessages() {
    }
}
