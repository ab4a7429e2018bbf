#!/bin/bash
# Makes what the promo server stand-in (PromoServer.java) and its clients need, in DIR:
# keystore.p12 (key for promo.example), truststore.p12 (its certificate) and hosts
# (promo.example and localhost at 127.0.0.1, for -Djdk.net.hosts.file). Skips what is there.
set -e
dir=$1
pass=promopass
mkdir -p "$dir"
if [ ! -f "$dir/keystore.p12" ]; then
	keytool -genkeypair -keystore "$dir/keystore.p12" -storetype PKCS12 -storepass $pass \
		-alias promo -keyalg RSA -keysize 2048 -validity 36500 \
		-dname CN=promo.example -ext SAN=dns:promo.example
fi
if [ ! -f "$dir/truststore.p12" ]; then
	keytool -exportcert -rfc -keystore "$dir/keystore.p12" -storepass $pass -alias promo -file "$dir/promo.crt"
	keytool -importcert -noprompt -keystore "$dir/truststore.p12" -storetype PKCS12 -storepass $pass \
		-alias promo -file "$dir/promo.crt"
fi
if [ ! -f "$dir/hosts" ]; then
	printf '127.0.0.1 promo.example\n127.0.0.1 localhost\n' > "$dir/hosts"
fi
