// Part of the stand-in for the app's backend API: starts the loopback server and wires each API group into the router.
package stubs.server;

import com.sun.net.httpserver.HttpServer;


/**
 * In-memory stand-in for the app's backend, listening on 127.0.0.1 only. State (customers, tokens,
 * OTPs, onboarding answers) lives in memory, seeded from stub-data.json on every start.
 */
public final class StubApiServer {

    private final HttpServer http;
    private final StubState state;
    private final Router router;

    private StubApiServer(HttpServer http, StubState state, Router router) {
        this.http = http;
        this.state = state;
        this.router = router;
    }

    /** Starts a server on the given port of 127.0.0.1; port 0 picks a free one. */
    public static StubApiServer start(int port) {
        StubState state = StubState.load();
        Router router = new Router(state);
        // One registration per Retrofit interface of the app; a new group adds one line here.
        OnboardingRoutes.register(router, state);
        DashboardRoutes.register(router, state);
        LegalsRoutes.register(router, state);
        WalletRoutes.register(router, state);
        OrderRoutes orders = OrderRoutes.register(router);
        AuthRoutes.register(router, state);
        AddressRoutes.register(router);
        SearchRoutes.register(router);
        CartRoutes cart = CartRoutes.register(router, orders::place);
        DeliveryRoutes.register(router, state);
        PaymentRoutes.register(router, cart::confirmPaid);
        OrderHistoryRoutes.register(router, orders);
        PdpRoutes.register(router);
        AccountRoutes.register(router, state);
        AccountHelpRoutes.register(router, state);
        AcctG3Routes.register(router, state);
        AcctRoutes.register(router, state);
        ChronicRoutes.register(router);
        HomeG3Routes.register(router, state);
        ReorderRoutes.register(router, state, orders, cart);
        TicketRoutes.register(router, state, orders);
        DoctorRoutes.register(router, state, orders);
        PrescriptionRoutes.register(router, state, cart);
        ArticleRoutes.register(router, state);
        ReturnRoutes.register(router, state, orders);
        OrderG3Routes.register(router, state, orders);
        OrdermodRoutes.register(state, orders);
        PaidRoutes.register(router, state);
        OtcRoutes.register(router, state);
        UrgencyRoutes.register(router, state);
        RatingRoutes.register(router, state, orders);
        // the coupon list tests' customers; their coupons answer from CartRoutes
        state.addCustomers(StubState.readJson("/coupon-data.json").getAsJsonArray("customers"));
        // the item history tests' customers; their medicines answer from PdpRoutes
        state.addCustomers(StubState.readJson("/pdp-data.json").getAsJsonArray("customers"));
        // the Amazon Pay calls of the G3 payment screen and their test customer
        AmazonPayRoutes.register(router);
        state.addCustomers(StubState.readJson("/amazonpay-data.json").getAsJsonArray("customers"));
        // the home details' live orders and ratings, doctor callbacks, confirmation answers, ratings saved
        HomeOrderRoutes.register(router, state, orders);
        // the Truemeds contact of the home page's save-number sheet and the versions customers saved
        ContactRoutes.register(router);
        MediaRoutes.register(router);
        HttpServer http = Loopback.bind(port);
        http.createContext("/", router);
        http.start();
        return new StubApiServer(http, state, router);
    }

    /** Milliseconds since the server last took or answered a request. */
    public long quietMillis() {
        return router.quietMillis();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The OTP last made for this number (what the SMS would have carried), or null if none is pending. */
    public String otpFor(String mobileNo) {
        return state.otpFor(mobileNo);
    }

    /**
     * Signs in the customer with this mobile number as a verified OTP would: returns its new
     * {access token, refresh token}.
     */
    public String[] signIn(String mobileNo) {
        String customerId = state.customerByMobile(mobileNo).get("customerId").getAsString();
        return new String[] {
                state.issueToken(StubState.ACCESS, customerId, state.authSetting("accessTokenTtlSeconds")),
                state.issueToken(StubState.REFRESH, customerId, state.authSetting("refreshTokenTtlSeconds"))
        };
    }

    /** Ends a token as its expiry would: later calls with it answer 401. */
    public void expire(String token) {
        state.revoke(token);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubApiServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
    }
}
