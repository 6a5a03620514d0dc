#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources.
#  1. explode every AAR copied by maven-dependency-plugin (target/aars/{main,test}/*.aar -> same name without .aar)
#  2. jetify non-AndroidX AAR classes; merge manifests (AGP manifest-merger)
#  3. aapt (v1): src/main/res + every main AAR's res -> resources.ap_ + R.java for the app package,
#     EXTRA_PACKAGES (full R), and a per-AAR-package R.java built from the AAR's R.txt
# Env: JAVA JAR TOOLS_CP AAPT FRAMEWORK_RES MANIFEST MERGED_MANIFEST APPLICATION_ID APP_RES AARS GEN APK EXTRA_PACKAGES (colon separated)
set -euo pipefail
new_jars=()
new_markers=()   # touched only when everything below succeeded
for aar in "$AARS"/main/*.aar "$AARS"/test/*.aar; do
  [ -e "$aar" ] || continue
  dir=${aar%.aar}
  if [ ! -f "$dir/.exploded" ] || [ "$aar" -nt "$dir/.exploded" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && "$JAR" xf "$aar")
    new_markers+=("$dir/.exploded")
    # like AGP: never jetify AndroidX / Material themselves (androidx.core legitimately keeps android.support.v4.os.IResultReceiver etc.)
    case "$(basename "$dir")" in
      androidx.*|com.google.android.material.*|com.android.support.*) ;;
      *) [ -f "$dir/classes.jar" ] && new_jars+=("$dir/classes.jar") ;;
    esac
    # aapt v1 cannot read a few things that aapt2-era AARs contain; rewrite them:
    #  <id name="x"/>                      -> <item type="id" name="x"/>
    #  <attr format=".." name="android:x"/> -> <attr name="android:x"/>  (re-declaring a framework attr's format)
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      #  forward references "@id/x" (aapt2 resolves them, aapt v1 does not) -> "@+id/x"
      find "$dir/res" \( -path '*/layout*' -o -path '*/xml*' -o -path '*/menu*' \) -name '*.xml' \
        -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
done

# jetify (android.support.* -> androidx.*) freshly exploded classes.jar files that need it (arouter-api)
if [ ${#new_jars[@]} -gt 0 ] && [ -n "${TOOLS_CP:-}" ]; then
  "$JAVA" -cp "$TOOLS_CP" "$(dirname "$0")/Jetify.java" "${new_jars[@]}"
fi

res_args=(-S "$APP_RES")
declare -A lib_symbols=()   # package -> R.txt files of the AARs with that package
for aar in "$AARS"/main/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(tr '\n\r\t' '   ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && lib_symbols[$pkg]="${lib_symbols[$pkg]:-} $dir/R.txt"
done

# merge src/main/AndroidManifest.xml with every main AAR's manifest (AGP's merger; ${applicationId} etc.)
libs=()
for aar in "$AARS"/main/*.aar; do libs+=("${aar%.aar}/AndroidManifest.xml"); done
"$JAVA" -cp "$TOOLS_CP" com.android.manifmerger.Merger \
  --main "$MANIFEST" --libs "$(IFS=:; echo "${libs[*]}")" \
  --placeholder "applicationId=$APPLICATION_ID" --remove-tools-declarations \
  --log WARNING --out "$MERGED_MANIFEST"

rm -rf "$GEN"; mkdir -p "$GEN"
SYM=$(dirname "$APK")/aapt-symbols; rm -rf "$SYM"; mkdir -p "$SYM"
(
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MERGED_MANIFEST" -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  -J "$GEN" -F "$APK" --output-text-symbols "$SYM" \
  ${EXTRA_PACKAGES:+--extra-packages "$EXTRA_PACKAGES"}
)

# one small R class per AAR package (its R.txt symbols, app values) instead of aapt's
# full-size copies via --extra-packages (40 x 5000 fields made javac ~4x slower)
for pkg in "${!lib_symbols[@]}"; do
  out="$GEN/${pkg//.//}/R.java"; mkdir -p "$(dirname "$out")"
  files=(); for f in ${lib_symbols[$pkg]}; do [ -f "$f" ] && files+=("$f"); done
  awk -v pkg="$pkg" -f "$(dirname "$0")/r-from-symbols.awk" "$SYM/R.txt" "${files[@]}" /dev/null > "$out"
done

[ ${#new_markers[@]} -eq 0 ] || touch "${new_markers[@]}"
