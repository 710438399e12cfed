// Stand-in for the Amazon Pay SDK's sign-in request state (an AuthRequest under a stripped package name, here `model`), absent from the copy.
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AuthRequest implements Parcelable {

    public final String codeChallenge;
    public final String clientId;
    public final String stitchingId;
    public final List<String> scopes;
    public boolean canceled;
    public boolean backPressed;
    public boolean cctFlow;
    public boolean stopped;
    public boolean authorizeStarted;
    public int resumeCount;

    public AuthRequest(String codeChallenge, String clientId, String stitchingId, List<String> scopes) {
        this.codeChallenge = codeChallenge;
        this.clientId = clientId;
        this.stitchingId = stitchingId;
        this.scopes = scopes;
    }

    protected AuthRequest(Parcel in) {
        codeChallenge = in.readString();
        clientId = in.readString();
        stitchingId = in.readString();
        ArrayList<String> list = new ArrayList<>();
        in.readStringList(list);
        scopes = list;
        canceled = in.readByte() != 0;
        backPressed = in.readByte() != 0;
        cctFlow = in.readByte() != 0;
        stopped = in.readByte() != 0;
        authorizeStarted = in.readByte() != 0;
        resumeCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(codeChallenge);
        out.writeString(clientId);
        out.writeString(stitchingId);
        out.writeStringList(scopes == null ? new ArrayList<>() : scopes);
        out.writeByte((byte) (canceled ? 1 : 0));
        out.writeByte((byte) (backPressed ? 1 : 0));
        out.writeByte((byte) (cctFlow ? 1 : 0));
        out.writeByte((byte) (stopped ? 1 : 0));
        out.writeByte((byte) (authorizeStarted ? 1 : 0));
        out.writeInt(resumeCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AuthRequest> CREATOR = new Creator<AuthRequest>() {
        @Override
        public AuthRequest createFromParcel(Parcel in) {
            return new AuthRequest(in);
        }

        @Override
        public AuthRequest[] newArray(int size) {
            return new AuthRequest[size];
        }
    };
}
