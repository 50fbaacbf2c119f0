/*
 * Builds a comma-separated charset list with quality suffixes from a charset configuration, then
 * stores it on the context passed in, along with a chosen request charset and the response
 * charset. In the default branch, the config's charset-to-weight map becomes a list of pairs.
 * Registered charsets missing from that map form a second list. Each list goes through r80.t_2.l0
 * with its own b0_2 object. Names are then joined: unweighted ones bare first, then weighted ones
 * followed by ";q=" and a quality.
 */
package app.torlenia.ui;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import z40.b0_2$b;
import z40.b0_2$c;
import z40.b0_2$d;
import z40.b0_2$e;

import com.cymedor.android.common.login.model.Graduation;

import kotlin.Unit;

public final class AcceptCharsetFunction implements kotlin.jvm.functions.Function1 {
	public final int kind;

	public AcceptCharsetFunction(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			// Kind 0 only casts its argument to Graduation and returns Unit.
			case 0:
				Graduation graduation = (Graduation) obj;
				return Unit.INSTANCE;
			default:
				a50.c_2 context = (a50.c_2) obj;
				z40.a0_2 config = (z40.a0_2) context.b;
				LinkedHashMap linkedHashMap = config.b;
				int size = linkedHashMap.size();
				// Stays r80.v_2.a when the map is empty; a single entry is wrapped by dy.f_2.h,
				// and two or more go into an ArrayList sized to the map.
				List weighted = r80.v_2.a;
				// Turn the charset -> quality map into a list of pairs
				if (size != 0) {
					Iterator iterator = linkedHashMap.entrySet().iterator();
					if (iterator.hasNext()) {
						Map.Entry entry = (Map.Entry) iterator.next();
						if (!iterator.hasNext()) {
							weighted = dy.f_2.h(new q80.j_2<>(entry.getKey(), entry.getValue()));
						} else {
							ArrayList pairs = new ArrayList<>(linkedHashMap.size());
							pairs.add(new q80.j_2(entry.getKey(), entry.getValue()));
							do {
								Map.Entry nextEntry = (Map.Entry) iterator.next();
								pairs.add(new q80.j_2(nextEntry.getKey(), nextEntry.getValue()));
							} while (iterator.hasNext());
							weighted = pairs;
						}
					}
				}
				List sortedWeighted = r80.t_2.l0((Iterable) weighted, new b0_2$e<>());
				Charset responseCharset = config.c;
				Iterable registered = config.a;
				// Registered charsets that already have a weight in the map are left out, so no
				// charset lands in both lists.
				ArrayList unweighted = new ArrayList<>();
				for (Object item : registered) {
					Charset candidate = (Charset) item;
					if (!config.b.containsKey(candidate)) {
						unweighted.add(item);
					}
				}
				List sortedUnweighted = r80.t_2.l0(unweighted, new b0_2$d<>());
				StringBuilder builder = new StringBuilder();
				for (Charset registeredCharset : (List<Charset>) sortedUnweighted) {
					if (builder.length() > 0) {
						builder.append(",");
					}
					String name = registeredCharset.name();
					builder.append(name);
				}
				for (q80.j_2 pair : (List<q80.j_2>) sortedWeighted) {
					Charset weightedCharset = (Charset) pair.a;
					float floatValue = ((Number) pair.b).floatValue();
					if (builder.length() > 0) {
						builder.append(",");
					}
					double weight = floatValue;
					// A weight below 0 or above 1, or NaN (both comparisons fail), calls cd0.h_2.c
					// and makes invoke return null before anything reaches the context.
					if (!(0.0 <= weight) || !(weight <= 1.0)) {
						cd0.h_2.c("Check failed.");
						return null;
					}
					// The weight is scaled by 100 for h90.a_2.b and divided back by 100.0; for
					// 0.5, h90.a_2.b receives 50.
					double quality = h90.a_2.b(100 * floatValue) / 100.0;
					String name = weightedCharset.name();
					builder.append(name + ";q=" + quality);
				}
				// When both lists are empty, the string is just the response charset's name.
				if (builder.length() == 0) {
					String name = responseCharset.name();
					builder.append(name);
				}
				String acceptCharset = builder.toString();
				// Request charset: the first unweighted entry by r80.t_2.N; if that is null, the
				// charset of the first weighted pair; if that is also null, xb0.a_2.b.
				Charset requestCharset = (Charset) r80.t_2.N(sortedUnweighted);
				if (requestCharset == null) {
					q80.j_2 firstPair = (q80.j_2) r80.t_2.N(sortedWeighted);
					if (firstPair != null) {
						requestCharset = (Charset) firstPair.a;
					} else {
						requestCharset = null;
					}
					if (requestCharset == null) {
						requestCharset = xb0.a_2.b;
					}
				}
				// The string and request charset go under z40.a1_2.a, and the response charset
				// goes separately under a50.u_2.a.
				context.a(z40.a1_2.a, new b0_2$b(acceptCharset, requestCharset, null));
				context.a(a50.u_2.a, new b0_2$c(responseCharset, null));
				return Unit.INSTANCE;
		}
	}
}
