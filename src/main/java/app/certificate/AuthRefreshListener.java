/*
 * Callback pair telling a token-refresh caller whether the refresh succeeded or failed.
 */
package app.certificate;

public abstract class AuthRefreshListener  {
    public abstract void authRefreshFail();
    public abstract void authRefreshSuccess();

}
