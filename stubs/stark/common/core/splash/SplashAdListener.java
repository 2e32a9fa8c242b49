// Stand-in for the maker's SplashAdListener (splash ads): not rebuilt, only the member the app implements.
package stark.common.core.splash;

public interface SplashAdListener {

    boolean isSkipAllowed();
}
