/*
 * Builds a paged request whose endpoint and parameters depend on local data: getUrl chooses the
 * list endpoint for PULL_DOWN or when no row ids are missing, and otherwise the range endpoint
 * with up to getPageSize() missing ids. getUrl stores the chosen parameters in postParams, which
 * getParams returns, so getUrl must run before getParams or the parameters are null. Subclasses
 * supply the content Uri, channel id and both URLs, and every query filters by channelId.
 */
package com.garmeza.android2.net;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.util.LongSparseArray;

import com.garmeza.android2.RefreshMode;

import java.util.ArrayList;

/**
 * 分页请求，根据刷新模式和本地已有记录的 rowId 决定走 list 接口还是 range 接口
 */
public abstract class PagedRequest extends PostRequest {

	RefreshMode mode;
	protected ArrayList rowIds;
	RequestParam[] postParams;

	public PagedRequest(Context context, RefreshMode mode) {
		super(context);
		this.mode = mode;
	}

	private ArrayList findMissingIds() {
		// 只根据本地的 rowid 来找漏缺的，最多找 getPageSize() 个
		// 如果有缺的，则根据 range 补缺，如果没缺的，则取最新的（根据当前本地的最大的 system_id）
		Cursor cr = queryRowIds();
		if (cr != null) {
			// The cursor must hold only the rowId column; its first row, the largest under rowId
			// DESC, seeds the scan.
			if (cr.getColumnCount() > 1) {
				throw new RuntimeException(" we need only rowId ");
			}
			if (cr.getCount() > 0) {
				cr.moveToFirst();
				long currentId = cr.getLong(0);
				@SuppressWarnings("unchecked")
				LongSparseArray<Long> db = new LongSparseArray<Long>(
						cr.getCount() - 1);
				// The remaining ids go into a lookup keyed by id; the first row is not stored
				// because the scan starts below it.
				while (cr.moveToNext()) {
					long id = cr.getLong(0);
					db.put(id, id);
				}
				try {
					cr.close();
				} catch (Exception e) {
				}
				int pageSize = getPageSize();
				ArrayList holes = new ArrayList(pageSize);
				currentId--;
				// Walks down from max-1 to 1, collecting absent ids, capped at pageSize. With rows
				// 10, 8, 7, 3 and pageSize 20 the holes are 9, 6, 5, 4, 2, 1; with pageSize 3 they
				// are 9, 6, 5.
				while (currentId >= 1) {
					if (db.get(currentId) == null) {
						holes.add(currentId);
					}
					currentId--;
					if (holes.size() >= pageSize) {
						break;
					}
				}
				holes.trimToSize();
				// null rather than an empty list signals no gaps, which getUrl treats as a reason
				// to use the list endpoint.
				if (!holes.isEmpty()) {
					return holes;
				}
				return null;
			}
			try {
				cr.close();
			} catch (Exception e) {
			}
		}

		return null;
	}

	private int getMaxSystemId() {
		int max = 0;
		Cursor cr = queryMaxSystemId();
		if (cr != null) {
			// Keeps the largest first-column value over all rows; the result is 0 when the cursor
			// is null or empty.
			if (cr.moveToFirst()) {
				do {
					int sid = cr.getInt(0);
					if (sid > max) {
						max = sid;
					}
				} while (cr.moveToNext());
			}
			try {
				cr.close();
			} catch (Exception e) {
			}
		}
		return max;
	}

	@Override
	public final String getUrl() {
		// 本地记录的 rowId 按从大到小排序，一条条比较后便能获取哪些记录缺失了，然后再根据 range 请求回来就能补齐了
		// 如果刷新模式是 PULL_DOWN ，则走 List 接口；其他情况有缺失时走 range 接口补漏，没有缺失时走 List 接口
		String path;
		if (mode == RefreshMode.PULL_DOWN) {
			postParams = buildListParams();
			path = getListUrl();
		} else {
			rowIds = findMissingIds();
			if (rowIds == null) {
				postParams = buildListParams();
				path = getListUrl();
			} else {
				postParams = buildRangeParams();
				path = getRangeUrl();
			}
		}
		return path;
	}

	public abstract String getListUrl();

	public abstract String getRangeUrl();

	protected abstract String getChannelId();

	@Override
	public final String getMethod() {
		return "GET";
	}

	protected abstract Uri getUri();

	protected Cursor queryMaxSystemId() {
		ContentResolver cr = getContext().getContentResolver();
		return cr.query(getUri(),
				new String[] { "max(system_id) " }, "channelId=? ",
				new String[] { getChannelId() }, null);
	}

	protected Cursor queryRowIds() {
		ContentResolver cr = getContext().getContentResolver();
		return cr.query(getUri(), new String[] { "rowId" },
				"channelId=? ", new String[] { getChannelId() }, "rowId DESC");
	}

	public RequestParam[] buildListParams() {
		// last is the highest system_id stored for the channel, or 0 when nothing is stored.
		RequestParam last = new RequestParam("last",
				String.valueOf(getMaxSystemId()), false);
		RequestParam channelId = new RequestParam("ch",
				getChannelId(), false);
		RequestParam pageSize = new RequestParam("size", getPageSize());
		return new RequestParam[] { last, channelId, pageSize };
	}

	public RequestParam[] buildRangeParams() {
		RequestParam channelId = new RequestParam("ch",
				getChannelId(), false);
		RequestParam range = new RequestParam("range", joinIds(), false);
		return new RequestParam[] { channelId, range };
	}

	protected final String joinIds() {
		ArrayList list = rowIds;
		// Joins rowIds with commas, e.g. 9, 6, 5 gives "9,6,5"; this needs findMissingIds to have
		// returned a list.
		StringBuilder sb = new StringBuilder(list.size() * 6);
		int size = list.size();
		for (int i = 0; i < size; i++) {
			sb.append(list.get(i)).append(",");
		}
		if (sb.length() > 0) {
			sb.deleteCharAt(sb.length() - 1);
		}
		return sb.toString();
	}

	@Override
	public final RequestParam[] getParams() {
		return postParams;
	}
}
