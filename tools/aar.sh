#!/usr/bin/env bash
# Unpack the AARs Maven resolved, put their classes on the class path, link all resources with aapt v1.
# $1 = target dir, $2 = framework-res.apk. Inputs: target/aars-main.txt, target/aars-all.txt (from dependency:build-classpath).
set -euo pipefail
command -v aapt >/dev/null && [ -f "$2" ] || { echo "aapt/framework-res.apk missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
T="$1"; FW="$2"; BASE="$(cd "$(dirname "$0")/.." && pwd)"
AAR="$T/aar"; GEN="$T/generated-sources/r"
mkdir -p "$AAR" "$GEN" "$T/classes" "$T/test-classes"
readlist() { [ -s "$1" ] && tr ':\n' '\n\n' < "$1" | grep -v '^$' || true; }
main_aars=$(readlist "$T/aars-main.txt"); all_aars=$(readlist "$T/aars-all.txt")
unpack() { # $1 aar  $2 classes dest
  local a="$1" d="$AAR/$(basename "$1" .aar)"
  if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    # aapt v1 does not know two things aapt2 accepts in AAR resources:
    #  <id name="x"/>  -> <item type="id" name="x"/>
    #  <attr format="..." name="android:foo"/> re-declaring a framework attr -> drop the format
    [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
      's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#<id name="([^"]+)"\s*>\s*</id>#<item type="id" name="$1"/>#g; s#<attr\s+format="[^"]*"\s+name="(android:[^"]+)"#<attr name="$1"#g; s#<attr\s+name="(android:[^"]+)"\s+format="[^"]*"#<attr name="$1"#g' {} +
    #  a forward reference @id/x (x declared later with @+id) -> @+id/x
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's#="\@id/#="\@+id/#g' {} +
    touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  echo "$d"
}
res_args=(); dirs=()
for a in $main_aars; do
  d=$(unpack "$a" "$T/classes")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  dirs+=("$d")
done
for a in $all_aars; do grep -qxF "$a" <<<"$main_aars" || unpack "$a" "$T/test-classes" >/dev/null; done
rm -rf "$GEN"; mkdir -p "$GEN"
cmd=(aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${res_args[@]}" \
  -I "$FW" -J "$GEN" --output-text-symbols "$T" -F "$T/resources.ap_")
printf '%q ' "${cmd[@]}" > "$T/aapt-command.txt"
"${cmd[@]}"
# R classes of the libraries (androidx.appcompat.R, com.google.android.material.R, ...): each with its own symbols only
python3 "$BASE/tools/lib_r.py" "$T/R.txt" "$GEN" "${dirs[@]}"
# R of the app's other packages, which the code imports as well
python3 "$BASE/tools/extra_r.py" "$T/R.txt" "$GEN" "$BASE/src/main/java" com.telvinor.android.ui com.telvinor.android.search \
  com.telvinor.android.orderdetails com.telvinor.android.checkout com.telvinor.android.map com.telvinor.android.additivesallergens \
  com.telvinor.locationui com.telvinor.restaurantlistui com.telvinor.orderhistory com.telvinor.support ch.lieferservice.android \
  zendesk.chat
