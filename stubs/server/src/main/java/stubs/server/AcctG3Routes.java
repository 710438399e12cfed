// Part of the stand-in for the app's backend API: the customers of the account layer's tests (patients, addresses and reminders answer from AccountRoutes) and the wallet ledger of a date range (WalletApiKtx.getWalletKtxInfo, CustomerService/walletInfo), from acct-g3-data.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

final class AcctG3Routes {

    private static final DateTimeFormatter[] DATE_FORMATS = {
            DateTimeFormatter.ofPattern("uuuu-MM-dd"), DateTimeFormatter.ofPattern("dd-MM-uuuu")};

    private AcctG3Routes() {
    }

    static void register(Router router, StubState state) {
        JsonObject data = StubState.readJson("/acct-g3-data.json");
        state.addCustomers(data.getAsJsonArray("customers"));
        // the wallets' transactions (wallet-data.json, whose sums the wallet page shows) are entries of the ledger too
        for (JsonElement element : StubState.readJson("/wallet-data.json").getAsJsonArray("transactions")) {
            JsonObject transaction = element.getAsJsonObject();
            double amount = transaction.get("amount").getAsDouble();
            JsonObject entry = new JsonObject();
            entry.addProperty("id", data.getAsJsonArray("ledger").size() + 1);
            entry.add("customerId", transaction.get("customerId"));
            entry.add("type", transaction.get("type"));
            entry.addProperty("earned", Math.max(amount, 0));
            entry.addProperty("spent", Math.max(-amount, 0));
            entry.addProperty("status", 1);
            entry.addProperty("orderId", 0);
            entry.add("transDate", transaction.get("at"));
            entry.add("transaction", transaction.get("description"));
            data.getAsJsonArray("ledger").add(entry);
        }
        router.add("POST", "/CustomerService/walletInfo", Router.Auth.REQUIRED, request -> walletInfo(data, request));
    }

    /**
     * Query customerId, fromDate, toDate (yyyy-MM-dd or dd-MM-yyyy, both days included, UTC). The customer's
     * ledger entries of that range, split into TM cash (TM_CASH, TM_CASHBACK) and TM credit (TM_CREDIT); each
     * balance is what the customer's completed (status 1) entries earned less what they spent, over all time.
     * 400 for a date it can't read or a range that ends before it starts.
     */
    private static StubReply walletInfo(JsonObject data, StubRequest request) {
        StubReply mismatch = DashboardRoutes.checkCustomerId(request);
        if (mismatch != null) {
            return mismatch;
        }
        LocalDate from = date(request.query("fromDate"));
        LocalDate to = date(request.query("toDate"));
        if (from == null || to == null || to.isBefore(from)) {
            return StubReply.error(400, "fromDate and toDate must be dates, fromDate first");
        }
        long start = from.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        long end = to.plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        int customerId = request.customer.get("customerId").getAsInt();
        JsonObject cash = new JsonObject();
        JsonObject credit = new JsonObject();
        JsonArray cashItems = new JsonArray();
        JsonArray creditItems = new JsonArray();
        double cashBalance = 0;
        double creditBalance = 0;
        for (JsonElement element : data.getAsJsonArray("ledger")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("customerId").getAsInt() != customerId) {
                continue;
            }
            boolean isCredit = "TM_CREDIT".equals(entry.get("type").getAsString());
            if (entry.get("status").getAsInt() == 1) {
                double change = entry.get("earned").getAsDouble() - entry.get("spent").getAsDouble();
                if (isCredit) {
                    creditBalance += change;
                } else {
                    cashBalance += change;
                }
            }
            long at = entry.get("transDate").getAsLong();
            if (at >= start && at < end) {
                JsonObject item = entry.deepCopy();
                item.remove("customerId");
                (isCredit ? creditItems : cashItems).add(item);
            }
        }
        cash.addProperty("truemedsCash", cashBalance);
        cash.add("ledgerItems", cashItems);
        credit.addProperty("truemedsCredit", creditBalance);
        credit.add("ledgerItems", creditItems);
        JsonObject reply = new JsonObject();
        reply.add("tmCash", cash);
        reply.add("tmCredit", credit);
        return StubReply.json(reply);
    }

    private static LocalDate date(String text) {
        if (text == null) {
            return null;
        }
        for (DateTimeFormatter format : DATE_FORMATS) {
            try {
                return LocalDate.parse(text, format);
            } catch (DateTimeParseException e) {
                // the next format
            }
        }
        return null;
    }
}
