package standin;

/**
 * Stand-in endpoints of the sign-in area beyond Backend's login and onboarding ones: account
 * cancellation (setUserFrozen) and the update package the version check offers. Part of the
 * stand-in server, see {@link StandInServer}.
 */
final class SignInApi {
    private SignInApi() {
    }

    static void register(Backend b) {
        // the package the version check offers (data.json "version".url): a stand-in file, not an
        // installable app, large enough that the download reports progress
        byte[] apk = new byte[256 * 1024];
        new java.util.Random(1).nextBytes(apk);
        b.files.put("app.apk", apk);
        // 注销: the account and every token of it are gone; its phone signs up afresh next time.
        b.needUser.put("setUserFrozen", r -> {
            b.tokens.values().removeIf(u -> u == r.user);
            b.usersByPhone.remove(r.user.phone);
            StandInServer.log("user " + r.user.id + " (" + r.user.phone + ") cancelled");
            r.message = "注销成功";
            return "";
        });
    }
}
