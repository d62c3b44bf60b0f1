// Stand-in for the app's server: one account as the stub server keeps it in memory.
package com.britevio.familia.stub;

import java.util.ArrayList;
import java.util.List;

public class StubUser
{
	public final String id;
	public final String username;
	public final String password;
	public String name;
	public String groupId;
	/** Latest reported location, as the JSON the app sent. */
	public String location;
	/** Latest reported device info, as the JSON the app sent. */
	public String deviceInfo;
	public boolean emailReports;
	public boolean autoReport;
	public String pushToken;
	public byte[] avatar;
	public final List<byte[]> pictures = new ArrayList<>();

	StubUser(String id, String username, String password, String name)
	{
		this.id = id;
		this.username = username;
		this.password = password;
		this.name = name;
	}
}
